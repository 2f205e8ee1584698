/*
 * Collects a name (typed or dictated) and one prefix, one postfix and one celebrity, each picked
 * from its own collapsible list, then passes the four texts to SaveRingtoneActivity. Each list has
 * two flags: one for whether its dropdown is open, and one for whether a real item (any position
 * but 0) is chosen. The header click handlers and the adapter selection callbacks both write these
 * flags. updateButtonState reads the three chosen flags and the name field, then restyles the
 * continue button and reinstalls its click listener, so it is called after every flag or text
 * change.
 */
package com.solvalor.ringtonemaker.component.create.funny

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.component.create.adapters.CelebrityAdapter
import com.solvalor.ringtonemaker.component.create.adapters.PostfixAdapter
import com.solvalor.ringtonemaker.component.create.adapters.PrefixAdapter
import com.solvalor.ringtonemaker.component.save.SaveRingtoneActivity
import com.solvalor.ringtonemaker.databinding.ActivityFunnyBinding
import com.solvalor.ringtonemaker.utils.Utils
import com.solvalor.ringtonemaker.utils.ViewEx
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class FunnyActivity : BaseActivity<ActivityFunnyBinding>() {

    companion object {
        /**
         * Opens the screen with no extras; everything it needs comes from the view model and user
         * input.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FunnyActivity::class.java))
        }
    }

    /**
     * Open flags are flipped, never set outright, by both the header click and the selection
     * callback, so a selection is expected to happen while the list is open (true), returning the
     * flag to false.
     */
    private var isCheckPrefix = false
    /**
     * True only after a non-zero position is picked; drives the highlighted down arrow and, with
     * its two siblings, the continue button's enabled look.
     */
    private var isCheckPrefixSelected = false
    private var isCheckPostfix = false
    private var isCheckPostfixSelect = false
    private var isCheckCelebrity = false
    private var isCheckCelebritySelect = false

    /**
     * Assigned in initViews; registerForActivityResult must run before the activity reaches
     * STARTED, so the assignment has to stay in early setup.
     */
    private lateinit var speechLauncher: ActivityResultLauncher<Intent>
    private val viewModel by viewModels<FunnyViewModel>()
    override fun provideViewBinding(): ActivityFunnyBinding {
        return ActivityFunnyBinding.inflate(layoutInflater)
    }

    private val mPostfixAdapter = PostfixAdapter()
    private val mPrefixAdapter = PrefixAdapter()

    private val mCelebrityAdapter = CelebrityAdapter()
    /**
     * Updated by the TextWatcher on each edit; updateButtonState reads the EditText directly
     * instead.
     */
    private var strEnterName = ""

    override fun initViews() {
        super.initViews()
        // Only RESULT_OK is handled, so a cancelled dialog leaves the name unchanged. The first
        // entry of EXTRA_RESULTS is taken as the best match; if the list is missing, a fallback
        // message becomes the name text. setText fires the TextWatcher, which re-runs
        // updateButtonState.
        speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val resultText = results?.get(0) ?: getString(R.string.txt_no_data_received)
                viewBinding.etEnterName.setText(resultText)
            }
        }
        viewBinding.toolBarFunny.imvBack.setOnClickListener {
            onBack() }
        viewBinding.toolBarFunny.tvTitle.text =  getString(R.string.txt_funny_ringtone)
        viewBinding.rcvPrefix.adapter = mPrefixAdapter
        viewBinding.rcvPostfix.adapter = mPostfixAdapter
        viewBinding.rcvCelebrity.adapter = mCelebrityAdapter

        // The keyboard is hidden first so it does not stay over the speech prompt.
        viewBinding.ivVoiceName.setOnClickListener {
            Utils.hideKeyBoard(viewBinding.etEnterName,this)
            startSpeechToText() }
        viewBinding.rlSelectPrefix.setOnClickListener {
            // Toggling open shows the list, marks the header selected and shows an up arrow.
            // Closing hides it and picks the highlighted down arrow only if a real prefix has been
            // chosen, so the header still shows that a choice exists.
            isCheckPrefix = !isCheckPrefix
            Utils.hideKeyBoard(viewBinding.etEnterName,this)
            if (isCheckPrefix) {
                viewBinding.rcvPrefix.visibility = View.VISIBLE
                viewBinding.rlSelectPrefix.isSelected = true
                viewBinding.ivSelectPrefixDown.setImageResource(R.drawable.ic_arrow_up)

            } else {
                viewBinding.rcvPrefix.visibility = View.GONE
                viewBinding.rlSelectPrefix.isSelected = false
                if (isCheckPrefixSelected) {
                    viewBinding.ivSelectPrefixDown.setImageResource(R.drawable.ic_arrow_down_sl)
                } else {
                    viewBinding.ivSelectPrefixDown.setImageResource(R.drawable.ic_arrow_down)
                }
            }
        }

        // Same open/close logic as the prefix header, using the postfix flags and views.
        viewBinding.rlSelectPostfix.setOnClickListener {
            isCheckPostfix = !isCheckPostfix
            Utils.hideKeyBoard(viewBinding.etEnterName,this)
            if (isCheckPostfix) {
                viewBinding.rcvPostfix.visibility = View.VISIBLE
                viewBinding.rlSelectPostfix.isSelected = true
                viewBinding.ivSelectPostfix.setImageResource(R.drawable.ic_arrow_up)
            } else {
                viewBinding.rcvPostfix.visibility = View.GONE
                viewBinding.rlSelectPostfix.isSelected = false
                if (isCheckPostfixSelect) {
                    viewBinding.ivSelectPostfix.setImageResource(R.drawable.ic_arrow_down_sl)
                } else {
                    viewBinding.ivSelectPostfix.setImageResource(R.drawable.ic_arrow_down)
                }
            }
        }


        // Same open/close logic again for the celebrity list.
        viewBinding.rlSelectCelebrity.setOnClickListener {
            isCheckCelebrity = !isCheckCelebrity
            Utils.hideKeyBoard(viewBinding.etEnterName,this)
            if (isCheckCelebrity) {
                viewBinding.rcvCelebrity.visibility = View.VISIBLE
                viewBinding.rlSelectCelebrity.isSelected = true
                viewBinding.ivSelectCelebrity.setImageResource(R.drawable.ic_arrow_up)
            } else {
                viewBinding.rcvCelebrity.visibility = View.GONE
                viewBinding.rlSelectCelebrity.isSelected = false
                if (isCheckCelebritySelect) {
                    viewBinding.ivSelectCelebrity.setImageResource(R.drawable.ic_arrow_down_sl)
                } else {
                    viewBinding.ivSelectCelebrity.setImageResource(R.drawable.ic_arrow_down)
                }
            }
        }
        // The watcher must be attached before the first updateButtonState. With all flags false,
        // that call shows the inactive button and the reminder toast listener.
        enterName()
        updateButtonState()
    }

    override fun initData() {
        super.initData()
        // The adapters get the view model's lists once here; position 0 of each is treated below
        // as the "nothing chosen" entry.
        mPrefixAdapter.setData(viewModel.listPrefix)
        mPostfixAdapter.setData(viewModel.listPostfix)
        mCelebrityAdapter.setData(viewModel.listCelebrity)
        // Position 0 restores the prompt text in grey with the regular font and clears the chosen
        // flag. Any other position shows the item text in the main colour with the heavier font.
        // Either way the list collapses and the arrow is chosen from the new flag.
        mPrefixAdapter.onSelectedPrefix = { it, position ->
            if (position == 0) {
                viewBinding.tvSLPrefix.setText(getString(R.string.txt_select_prefix))
                viewBinding.tvSLPrefix.setTextColor(ContextCompat.getColor(this, R.color.color_text2))
                viewBinding.tvSLPrefix.setTypeface(ResourcesCompat.getFont(this@FunnyActivity, R.font.nunito_400))
                isCheckPrefixSelected = false
                updateButtonState()
            } else {
                viewBinding.tvSLPrefix.text = it
                viewBinding.tvSLPrefix.setTextColor(ContextCompat.getColor(this, R.color.color_text))
                viewBinding.tvSLPrefix.setTypeface(ResourcesCompat.getFont(this@FunnyActivity, R.font.nunito_600))
                isCheckPrefixSelected = true
                updateButtonState()
            }
            viewBinding.rcvPrefix.visibility = View.GONE
            viewBinding.rlSelectPrefix.isSelected = false
            if (isCheckPrefixSelected) {
                viewBinding.ivSelectPrefixDown.setImageResource(R.drawable.ic_arrow_down_sl)
            } else {
                viewBinding.ivSelectPrefixDown.setImageResource(R.drawable.ic_arrow_down)
            }
            isCheckPrefix = !isCheckPrefix
        }

        // Mirrors the prefix callback but changes only text and colour, not the font.
        mPostfixAdapter.onSelectedPost = { it, position ->
            if (position == 0) {
                viewBinding.tvSLPostfix.setText(getString(R.string.txt_select_postfix))
                viewBinding.tvSLPostfix.setTextColor(ContextCompat.getColor(this, R.color.color_text2))
                isCheckPostfixSelect = false
                updateButtonState()
            } else {
                viewBinding.tvSLPostfix.text = it
                viewBinding.tvSLPostfix.setTextColor(ContextCompat.getColor(this, R.color.color_text))
                isCheckPostfixSelect = true
                updateButtonState()
            }
            viewBinding.rcvPostfix.visibility = View.GONE
            viewBinding.rlSelectPostfix.isSelected = false
            if (isCheckPostfixSelect) {
                viewBinding.ivSelectPostfix.setImageResource(R.drawable.ic_arrow_down_sl)
            } else {
                viewBinding.ivSelectPostfix.setImageResource(R.drawable.ic_arrow_down)
            }
            isCheckPostfix = !isCheckPostfix
        }

        // Mirrors the postfix callback for the celebrity list; the chosen name is later read back
        // from tvSLCelebrity.
        mCelebrityAdapter.onSelectedCelebrity = { it, position ->
            if (position == 0) {
                viewBinding.tvSLCelebrity.text = getString(R.string.txt_select_celebrity_name)
                viewBinding.tvSLCelebrity.setTextColor(ContextCompat.getColor(this, R.color.color_text2))
                isCheckCelebritySelect = false
                updateButtonState()
            } else {
                viewBinding.tvSLCelebrity.text = it
                viewBinding.tvSLCelebrity.setTextColor(ContextCompat.getColor(this, R.color.color_text))
                isCheckCelebritySelect = true
                updateButtonState()
            }
            viewBinding.rcvCelebrity.visibility = View.GONE
            viewBinding.rlSelectCelebrity.isSelected = false
            if (isCheckCelebritySelect) {
                viewBinding.ivSelectCelebrity.setImageResource(R.drawable.ic_arrow_down_sl)
            } else {
                viewBinding.ivSelectCelebrity.setImageResource(R.drawable.ic_arrow_down)
            }
            isCheckCelebrity = !isCheckCelebrity
        }
    }

    /**
     * Trim plus isNotBlank means whitespace alone does not count: "   " gives false, " Ann " gives
     * true. The name-present colouring is applied only in the true case; nothing here reverts it
     * when the field is emptied.
     */
    private fun updateButtonState() {
        val isCheckEnterName = viewBinding.etEnterName.text.toString().trim().isNotBlank()
        if (isCheckEnterName){
            ViewEx.tintColor(viewBinding.ivVoiceName, ContextCompat.getColor(this, R.color.color_text))
            viewBinding.etEnterName.setTextColor(ContextCompat.getColor(this, R.color.color_text))
        }

        // All four conditions must hold. For example, with all three lists chosen but an empty
        // name, the else branch runs and taps only show a toast.
        if(isCheckPrefixSelected && isCheckPostfixSelect && isCheckCelebritySelect && isCheckEnterName){
            viewBinding.btnContinueFunny.setBackgroundResource(R.drawable.bg_border_button_yes)
            viewBinding.btnContinueFunny.setTextColor(ContextCompat.getColor(this, R.color.white))

            // The listener is replaced on every call, so a tap always follows the most recent
            // evaluation. The header TextViews hold item text here because the chosen flags are
            // set only in the non-zero branch that writes them.
            viewBinding.btnContinueFunny.setOnClickListener {
                Utils.hideKeyBoard(viewBinding.etEnterName,this)
                SaveRingtoneActivity.start(this,
                    viewBinding.tvSLPrefix.text.toString(),
                    viewBinding.tvSLPostfix.text.toString(),
                    viewBinding.tvSLCelebrity.text.toString(),
                    viewBinding.etEnterName.text.toString())
            }

        }
        else {
            viewBinding.btnContinueFunny.setBackgroundResource(R.drawable.bg_border_button_cancel)
            viewBinding.btnContinueFunny.setTextColor(ContextCompat.getColor(this, R.color.color_txt))
            viewBinding.btnContinueFunny.setOnClickListener {
                showToast(getString(R.string.txt_please_enter_full))
            }
        }
    }
    private fun enterName(){
        // onTextChanged fires on each edit, including programmatic setText from speech results,
        // keeping the button in step with the field.
        viewBinding.etEnterName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                strEnterName = s.toString()
                updateButtonState()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The Search action, or a hardware Enter key-down, hides the keyboard and returns true to
        // consume the event. Anything else returns false so the default editor handling runs.
        viewBinding.etEnterName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                Utils.hideKeyBoard(viewBinding.etEnterName,this)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }


    }

    private fun startSpeechToText() {
        // Checks that a recognition service exists before launching; otherwise only a toast is
        // shown and the launcher is never used.
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
             // The device's default locale is passed as a BCP 47 tag, so recognition follows the
             // system language rather than a fixed one.
             intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.txt_say_something))

            speechLauncher.launch(intent)
        } else {
            showToast(getString(R.string.txt_your_device_does_not_support_speech_to_text))
        }
    }
}

/*
 * Collects the parts of a spoken-style ringtone: a typed or dictated name, plus a prefix and a
 * postfix picked from two collapsible lists fed by CreateViewModel. Each dropdown keeps two flags,
 * one for whether its list is open and one for whether a real choice has been made. Both the
 * header click and the adapter callback read and flip these flags to choose the arrow icon. Every
 * change to the name or to a choice goes through updateButtonState, which decides whether the
 * continue button opens SaveRingtoneActivity or only shows a toast. Speech input writes the
 * recognized text into the name field, so it follows the same path as typing.
 */
package com.solvalor.ringtonemaker.component.create

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.component.create.adapters.PostfixAdapter
import com.solvalor.ringtonemaker.component.create.adapters.PrefixAdapter
import com.solvalor.ringtonemaker.component.save.SaveRingtoneActivity
import com.solvalor.ringtonemaker.databinding.ActivityCreateBinding
import com.solvalor.ringtonemaker.utils.Utils
import com.solvalor.ringtonemaker.utils.ViewEx
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CreateActivity : BaseActivity<ActivityCreateBinding>() {
    /**
     * True while the postfix list is shown. The header click flips it, and so does a pick, so the
     * next header click reopens the list.
     */
    private var isCheckPostfix = false
    /**
     * True once a postfix other than position 0 is chosen. Together with the prefix flag and a
     * non-blank name, it enables continue.
     */
    private var isCheckPostfixSelect = false
    /**
     * Prefix counterparts of the two postfix flags above.
     */
    private var isCheckPrefix = false
    private var isCheckPrefixSelected = false
    private lateinit var speechLauncher: ActivityResultLauncher<Intent>
    private val viewModel: CreateViewModel by viewModels()
    private val mPostfixAdapter = PostfixAdapter()
    private val mPrefixAdapter = PrefixAdapter()
    /**
     * Mirrors the name field's text on every change, but the continue handler reads the field
     * directly.
     */
    private var strEnterName = ""
    override fun provideViewBinding(): ActivityCreateBinding {
        return ActivityCreateBinding.inflate(layoutInflater)
    }
    override fun initViews() {
        super.initViews()
        // The launcher is registered here rather than in the microphone click handler, because
        // activity-result registration is not allowed once the activity has started.
        speechLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                // Takes the first candidate in the recognizer's result list. If that extra is
                // absent, the fallback message is written into the field instead.
                val recognizedText: String =
                    data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
                        ?: getString(R.string.txt_no_data_received)
                // Setting the text fires the TextWatcher added in enterName, so a dictated name
                // refreshes the button state just as a typed one does.
                viewBinding.etEnterName.setText(recognizedText)
            }
        }
        viewBinding.apply {
            toolBarCreate.imvBack.setOnClickListener { onBack() }
            toolBarCreate.tvTitle.text = getString(R.string.txt_create_ringtone)
            rcvPrefix.adapter = mPrefixAdapter
            rcvPostfix.adapter = mPostfixAdapter
            ivVoiceName.setOnClickListener {
                Utils.hideKeyBoard(etEnterName, this@CreateActivity)
                startSpeechToText()
            }
            rlSelectPrefix.setOnClickListener {
                // An open list shows the up arrow. A closed list shows the highlighted down arrow
                // only if a prefix is already picked, so the header reflects both flags.
                isCheckPrefix = !isCheckPrefix
                Utils.hideKeyBoard(etEnterName, this@CreateActivity)
                if (isCheckPrefix) {
                    rcvPrefix.visibility = View.VISIBLE
                    rlSelectPrefix.isSelected = true
                    ivSelectPrefixDown.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    rcvPrefix.visibility = View.GONE
                    rlSelectPrefix.isSelected = false
                    if (isCheckPrefixSelected) {
                        ivSelectPrefixDown.setImageResource(R.drawable.ic_arrow_down_sl)
                    } else {
                        ivSelectPrefixDown.setImageResource(R.drawable.ic_arrow_down)
                    }
                }
            }
            rlSelectPostfix.setOnClickListener {
                // Same open and close logic as the prefix header, using the postfix flags and
                // views.
                isCheckPostfix = !isCheckPostfix
                Utils.hideKeyBoard(etEnterName, this@CreateActivity)
                if (isCheckPostfix) {
                    rcvPostfix.visibility = View.VISIBLE
                    rlSelectPostfix.isSelected = true
                    ivSelectPostfix.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    rcvPostfix.visibility = View.GONE
                    rlSelectPostfix.isSelected = false
                    if (isCheckPostfixSelect) {
                        ivSelectPostfix.setImageResource(R.drawable.ic_arrow_down_sl)
                    } else {
                        ivSelectPostfix.setImageResource(R.drawable.ic_arrow_down)
                    }
                }
            }
        }
        // The watcher is attached before the first updateButtonState call. With nothing chosen
        // yet, that call starts the button in its disabled look with the toast listener.
        enterName()
        updateButtonState()
    }
    override fun initData() {
        super.initData()
        mPrefixAdapter.setData(viewModel.listPrefix)
        mPostfixAdapter.setData(viewModel.listPostfix)
        // Position 0 resets the label to its prompt and clears the choice. Any other position
        // copies the item text into the label, which later becomes the prefix passed to
        // SaveRingtoneActivity. In both cases the list closes and isCheckPrefix is flipped back,
        // because a pick can only arrive while the list is open.
        mPrefixAdapter.onSelectedPrefix = { text, position ->
            if (position == 0) {
                viewBinding.tvSLPrefix.text = getString(R.string.txt_select_prefix)
                viewBinding.tvSLPrefix.setTextColor(ContextCompat.getColor(this, R.color.color_text2))
                viewBinding.tvSLPrefix.typeface = ResourcesCompat.getFont(this, R.font.nunito_400)
                isCheckPrefixSelected = false
                updateButtonState()
            } else {
                viewBinding.tvSLPrefix.text = text
                viewBinding.tvSLPrefix.setTextColor(ContextCompat.getColor(this, R.color.color_text))
                viewBinding.tvSLPrefix.typeface = ResourcesCompat.getFont(this, R.font.nunito_600)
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
            isCheckPrefix=!isCheckPrefix
        }
        // Same flow as the prefix callback, driving the postfix label, flags and arrow.
        mPostfixAdapter.onSelectedPost = { text, position ->
            if (position == 0) {
                viewBinding.tvSLPostfix.text = getString(R.string.txt_select_postfix)
                viewBinding.tvSLPostfix.setTextColor(ContextCompat.getColor(this, R.color.color_text2))
                isCheckPostfixSelect = false
                updateButtonState()
            } else {
                viewBinding.tvSLPostfix.text = text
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
            isCheckPostfix=!isCheckPostfix
        }
    }
    /**
     * Runs on every keystroke and every pick, and rebinds the button's click listener each time.
     * For example, with prefix "Hey", postfix "Please answer the phone" and name "   ", the check
     * fails because trim leaves the name blank. Typing "Boss" enables the button, and a click then
     * sends the two label texts, the source tag "Create" and the untrimmed name.
     */
    private fun updateButtonState() {
        val isCheckEnterName = viewBinding.etEnterName.text.toString().trim().isNotBlank()
        if (isCheckEnterName) {
            ViewEx.tintColor(viewBinding.ivVoiceName, ContextCompat.getColor(this, R.color.color_text))
            viewBinding.etEnterName.setTextColor(ContextCompat.getColor(this,R.color.color_text))
        }
        if (isCheckPrefixSelected && isCheckPostfixSelect && isCheckEnterName) {
            viewBinding.btnContinueCreate.setBackgroundResource(R.drawable.bg_border_button_yes)
            viewBinding.btnContinueCreate.setTextColor(ContextCompat.getColor(this, R.color.white))
            viewBinding.btnContinueCreate.setOnClickListener {
                Utils.hideKeyBoard(viewBinding.etEnterName, this)
                SaveRingtoneActivity.start(
                    this,
                    viewBinding.tvSLPrefix.text.toString(),
                    viewBinding.tvSLPostfix.text.toString(),
                    "Create",
                    viewBinding.etEnterName.text.toString(),
                )
            }
        }
        else {
            viewBinding.btnContinueCreate.setOnClickListener {
                showToast(getString(R.string.txt_please_enter_full))
            }
            viewBinding.btnContinueCreate.setBackgroundResource(R.drawable.bg_border_button_cancel)
            viewBinding.btnContinueCreate.setTextColor(ContextCompat.getColor(this, R.color.color_txt))
        }
    }
    private fun enterName() {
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
        // The IME search action, or an Enter key-down, only hides the keyboard and consumes the
        // event. Returning false for anything else leaves the default editor handling in place.
        viewBinding.etEnterName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                Utils.hideKeyBoard(viewBinding.etEnterName, this)
                return@setOnEditorActionListener true
            }
            false
        }
    }
    companion object {
        /**
         * Starts the screen with no extras, so all of its state is built on this screen.
         */
        fun start(context: Context) {
            Intent(context, CreateActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }
    private fun startSpeechToText() {
        // Checks for a recognition service before launching the intent. Without one, a toast
        // explains that speech input is unsupported.
        val isRecognitionAvailable = SpeechRecognizer.isRecognitionAvailable(this)
        if (isRecognitionAvailable) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                // Passes the device locale as a language tag, for example "en-US", so dictation
                // matches the user's language.
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.txt_say_something))
            }
            speechLauncher.launch(intent)
        } else {
            showToast(getString(R.string.txt_your_device_does_not_support_speech_to_text))
        }
    }
}

/*
 * Runs a swipeable onboarding pager and fills a native ad placeholder with the ad tied to the
 * current page, then hands off to PermissionActivity. Page changes update currentPosition and call
 * switchAds, which sets the title, description and ad for that page. Ad LiveData observers also
 * render an ad once it loads, if the user is already on its page. A full-screen ad can add one
 * extra page at index 2, and both switchAds and the observers shift their page-to-ad mapping when
 * the adapter holds five items.
 */
package com.solvalor.ringtonemaker.component.onboarding

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.admob.NativeAdmob
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.component.permission.PermissionActivity
import com.solvalor.ringtonemaker.databinding.ActivityOnboardingBinding
import com.solvalor.ringtonemaker.utils.NativeAdmobUtils
import com.solvalor.ringtonemaker.utils.NetworkUtil
import com.solvalor.ringtonemaker.utils.SpManager
import com.solvalor.ringtonemaker.utils.ViewEx

class OnBoardingActivity : BaseActivity<ActivityOnboardingBinding>() {

  /**
   * Assigned in initViews. The observers and addAdsToOnboard read it, so they rely on initViews
   * having run first.
   */
  private lateinit var spManager: SpManager
  /**
   * Last ad handed to initNativeToView, which onResume reloads.
   */
  private var currentNativeAdmob: NativeAdmob? = null
  override var isReloadInter: Boolean = false


  override fun provideViewBinding(): ActivityOnboardingBinding =
      ActivityOnboardingBinding.inflate(layoutInflater)


  private val onBoardingAdapter = OnBoardingAdapter()
  /**
   * Written only by the page callback. The Next button, switchAds and the ad observers read it.
   */
  private var currentPosition = 0

  companion object {
    fun start(context: Context) {
      context.startActivity(Intent(context, OnBoardingActivity::class.java))
    }
  }

  override fun initViews() {
    spManager = SpManager.getInstance(this)

    viewBinding.apply {
      vpOnBoarding.adapter = onBoardingAdapter
      vpOnBoarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          currentPosition = position
          switchAds()
        }
      })
      buttonNext.setOnClickListener {
        // With four pages, position 3 gives 3 < 3, which is false, so the flow leaves. After the
        // ad page is inserted, the last index becomes 4.
        if (currentPosition < onBoardingAdapter.listData.size - 1) {
          vpOnBoarding.setCurrentItem(currentPosition + 1, true)
        } else {
          PermissionActivity.start(this@OnBoardingActivity)
          finish()
        }
      }
      dotIndicator.attachTo(vpOnBoarding)
      onBoardingAdapter.setData(
          listOf(
              OnBoarding(
                  R.mipmap.img_ob1, R.string.txt_title_onb1,
                  R.string.onboarding_intro1
              ),
              OnBoarding(
                  R.mipmap.img_ob2, R.string.txt_title_onb2,
                  R.string.onboarding_intro2
              ),
              OnBoarding(
                  R.mipmap.img_ob3, R.string.txt_title_onb3,
                  R.string.onboarding_intro3
              ),
              OnBoarding(
                  R.mipmap.img_ob4, R.string.txt_title_onb4,
                  R.string.onboarding_intro4
              )
          )
      )
      // Preloads the ad for the next screen while the user is still onboarding.
      if (NetworkUtil.isOnline()) {
        NativeAdmobUtils.loadNativePermission()
      }
    }


  }

  private fun switchAds() {
    viewBinding.apply {
      ViewEx.visible(navigationLayout)
      // Five items means addAdsToOnboard has inserted the full-screen ad page. Regular pages then
      // sit at positions 0, 1, 3 and 4, and the ads map to them in order.
      if (onBoardingAdapter.itemCount == 5) {
        when (currentPosition) {
          0 -> {
            tvTitleOnb.setText(onBoardingAdapter.dataSet[0].resTitle)
            tvContOnb.setText(onBoardingAdapter.dataSet[0].resDescription)
            initNativeToView(NativeAdmobUtils.onboardNativeAdmob1)
          }

          1 -> {
            tvTitleOnb.setText(onBoardingAdapter.dataSet[1].resTitle)
            tvContOnb.setText(onBoardingAdapter.dataSet[1].resDescription)
            initNativeToView(NativeAdmobUtils.onboardNativeAdmob2)
          }

          2 -> {
            // The full-screen ad page carries its own content, so the bottom navigation is hidden
            // there.
            ViewEx.gone(navigationLayout)
            Log.i("TAG_onbbb", "switchAds:2222222222")
          }

          3 -> {
            tvTitleOnb.setText(onBoardingAdapter.dataSet[3].resTitle)
            tvContOnb.setText(onBoardingAdapter.dataSet[3].resDescription)
            initNativeToView(NativeAdmobUtils.onboardNativeAdmob3)
          }

          4 -> {
            tvTitleOnb.setText(onBoardingAdapter.dataSet[4].resTitle)
            tvContOnb.setText(onBoardingAdapter.dataSet[4].resDescription)
            initNativeToView(NativeAdmobUtils.onboardNativeAdmob4)
          }

          else -> initNativeToView(NativeAdmobUtils.onboardNativeAdmob1)
        }
      } else {
        // Without the inserted page, each position reads the dataSet entry at the same index and
        // gets ad N+1. Position 2, for example, gets onboardNativeAdmob3.
        tvTitleOnb.setText(onBoardingAdapter.dataSet[currentPosition].resTitle)
        tvContOnb.setText(onBoardingAdapter.dataSet[currentPosition].resDescription)
        when (currentPosition) {
        0 -> {
          initNativeToView(NativeAdmobUtils.onboardNativeAdmob1)
        }

        1 -> {
          initNativeToView(NativeAdmobUtils.onboardNativeAdmob2)
        }

        2 -> {
          initNativeToView(NativeAdmobUtils.onboardNativeAdmob3)
        }

        3 -> {
          initNativeToView(NativeAdmobUtils.onboardNativeAdmob4)
        }

        else -> initNativeToView(NativeAdmobUtils.onboardNativeAdmob1)
      }
      }
    }
  }

  /**
   * A null ad is still recorded, which clears what onResume would reload, but nothing is shown.
   */
  private fun initNativeToView(nativeAdmob: NativeAdmob?) {
    currentNativeAdmob = nativeAdmob
    nativeAdmob?.showNative(viewBinding.flAdplaceholder, null)
  }

  override fun initObserver() {
    super.initObserver()
    viewBinding.apply {
      // The placeholder stays hidden until an observer sees a loaded ad for the page on screen.
      flAdplaceholder.visibility = View.GONE
      NativeAdmobUtils.onboardNativeAdmob1?.run {
        nativeAdLive?.observe(this@OnBoardingActivity) {
          if (available()) {
            // The "native_onboard" preference defaults to true when unset. Setting it to false
            // stops these observers from showing ads.
            if (spManager.getBoolean("native_onboard", true) && currentPosition == 0) {
              flAdplaceholder.visibility = View.VISIBLE
              initNativeToView(this)
            }

          }
        }
      }
      NativeAdmobUtils.onboardNativeAdmob2?.run {
        nativeAdLive?.observe(this@OnBoardingActivity) {
          if (available()) {
            if (spManager.getBoolean("native_onboard", true) && currentPosition == 1) {
              flAdplaceholder.visibility = View.VISIBLE
              initNativeToView(this)
            }
          }
        }
      }
      NativeAdmobUtils.onboardNativeAdmob3?.run {
        nativeAdLive?.observe(this@OnBoardingActivity) {
          if (available()) {
            // The target page shifts by one once the ad page exists. With five items the third ad
            // waits for position 3, otherwise for position 2.
            if (spManager.getBoolean("native_onboard", true) && currentPosition == (if (onBoardingAdapter.itemCount == 5) 3 else 2)) {
              flAdplaceholder.visibility = View.VISIBLE
              initNativeToView(this)
            }
          }
        }
      }

      NativeAdmobUtils.onboardNativeAdmob4?.run {
        nativeAdLive?.observe(this@OnBoardingActivity) {
          if (available()) {
            if (spManager.getBoolean("native_onboard", true) && currentPosition == (if (onBoardingAdapter.itemCount == 5) 4 else 3)) {
              flAdplaceholder.visibility = View.VISIBLE
              initNativeToView(this)
            }
          }
        }
      }
      NativeAdmobUtils.onboardFullNativeAdmob?.run {
        nativeAdLive?.observe(this@OnBoardingActivity) {
          // This ad is not tied to a page. Each time its LiveData emits while the ad is available,
          // it is handed to addAdsToOnboard.
          if (this.available()) addAdsToOnboard(this)
        }
      }


    }
  }

  // Inserts the full-screen native ad as the third page
  private fun addAdsToOnboard(nativeAdmob: NativeAdmob) {
    // The "native_full_screen" preference defaults to true when unset.
    if (spManager.getBoolean("native_full_screen", true)) {
      val onBoarding = OnBoarding(
          1822, 1822, 1822, nativeAdmob,
      )
      // Inserting at index 2 pushes the later pages back by one, so listData grows from four to
      // five items. That is the itemCount switchAds and the observers check.
      onBoardingAdapter.listData.add(2, onBoarding)
      onBoardingAdapter.notifyDataSetChanged()
    }
  }

  override fun onResume() {
    if (NetworkUtil.isOnline()) {
      // Requests a fresh copy of the ad last shown before the activity resumes, but only when
      // online.
      currentNativeAdmob?.reLoad()
    }
    super.onResume()
  }
}

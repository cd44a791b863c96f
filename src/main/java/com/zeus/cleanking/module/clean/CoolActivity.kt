/*
 * Shows a cooling screen where a pointer bar first grows while its background runs through three
 * colors, then shrinks back through the same colors in reverse once the user taps start. initView
 * runs a 3-second opening animation, and its end listener changes isStart from null to false; only
 * then does start() accept a tap. start() sets the flag to true and never clears it, so cooling
 * runs at most once per activity instance. Both animations resize the bar by rewriting its layout
 * height on each frame.
 */
package com.zeus.cleanking.module.clean

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivityCoolBinding
import com.zeus.cleanking.ext.dp2px
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.ext.show
import com.zeus.cleanking.utils.ScreenUtil

class CoolActivity : BaseActivity<ActivityCoolBinding>() {
    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun ActivityCoolBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setBlockingOnClickListener { finish() }
        tvStart.setBlockingOnClickListener { start() }

        // ObjectAnimator calls setBackgroundColor by reflection on each frame. The ArgbEvaluator
        // set below blends each color channel on its own, because interpolating packed color ints
        // as plain numbers would pass through unrelated hues.
        val colorAnim = ObjectAnimator.ofInt(mViewBinding.viewPointer, "backgroundColor", Color.argb(255, 40, 221, 239), Color.argb(255, 246, 93, 14), Color.argb(255, 255, 16, 39))
        colorAnim.duration = 3000
        colorAnim.setEvaluator(ArgbEvaluator())
        colorAnim.start()

        val heightAnim = ValueAnimator.ofFloat(0f, 180f)
        heightAnim.interpolator = AccelerateDecelerateInterpolator()
        heightAnim.addUpdateListener { animation: ValueAnimator ->
            val animatedValue = animation.animatedValue as Float
            val layoutParams = mViewBinding.viewPointer.layoutParams
            // The value runs from 0 to 180 and 65 is added, so the bar grows from 65dp to 245dp; a
            // midway value of 90 gives 155dp.
            layoutParams.height = dp2px(animatedValue + 65)
            // Reassigning layoutParams makes the view request a new layout, and the changed height
            // only takes effect after that.
            mViewBinding.viewPointer.layoutParams = layoutParams
        }
        heightAnim.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // start() is unlocked only once the bar has reached its full 245dp height.
                isStart = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        heightAnim.duration = 3000
        heightAnim.start()
    }

    private fun start() {
        // Returns while the flag is null (opening still running) or true (cooling already
        // started).
        if (isStart != false) return
        isStart = true

        mViewBinding.ivLine.show()
        mViewBinding.tvStart.background = null
        mViewBinding.tvStart.text = "正在降温..."

        // Same three colors as the opening but in reverse order, over 5 seconds instead of 3.
        val colorAnim = ObjectAnimator.ofInt(mViewBinding.viewPointer, "backgroundColor", Color.argb(255, 255, 16, 39), Color.argb(255, 246, 93, 14), Color.argb(255, 40, 221, 239))
        colorAnim.duration = 5000
        colorAnim.setEvaluator(ArgbEvaluator())
        colorAnim.start()

        val heightAnim = ValueAnimator.ofFloat(0f, 180f)
        heightAnim.interpolator = AccelerateDecelerateInterpolator()
        heightAnim.addUpdateListener { animation: ValueAnimator ->

            val animatedValue = animation.animatedValue as Float
            val layoutParams = mViewBinding.viewPointer.layoutParams
            // This mirrors the opening, so the height falls from 245dp to 65dp; a value of 90
            // gives 155dp.
            layoutParams.height = dp2px(245 - animatedValue)
            mViewBinding.viewPointer.layoutParams = layoutParams

            val ivLineParams = mViewBinding.ivLine.layoutParams as ConstraintLayout.LayoutParams
            // The line image moves down from 32dp to 212dp as the bar shrinks. The cast assumes
            // ivLine sits in a ConstraintLayout.
            ivLineParams.topMargin = dp2px(animatedValue + 32)
            mViewBinding.ivLine.layoutParams = ivLineParams
        }
        heightAnim.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
               // isStart stays true after this, so further taps on tvStart still return early.
               mViewBinding.tvStart.text = "降温完成"
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        heightAnim.duration = 5000
        heightAnim.start()
    }

    // Stays null until the opening animation ends; cooling can only start when it is false.
    private var isStart :Boolean? = null

    companion object {
        fun launch(context: Context?) {
            // A null context starts nothing because of the safe call.
            context?.startActivity(Intent(context, CoolActivity::class.java))
        }
    }
}

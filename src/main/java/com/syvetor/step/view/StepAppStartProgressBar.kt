/*
 * Shows a start-up progress bar that fills from 2% to 100% over the loading duration, slowing as
 * it nears the end. The fill starts once the view has finished XML inflation. stopLoading cancels
 * the running animator, which is kept in a field for that purpose.
 */
package com.syvetor.step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import com.syvetor.basis.widget.BaseGameLoadingProgressBar
import com.syvetor.step.R
import unnamed.StringDecoder

class StepAppStartProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseGameLoadingProgressBar(context, attrs, defStyleAttr) {

    private val rootView: View =
        LayoutInflater.from(context).inflate(R.layout.step_app_start_progress_bar, this, true)

    /**
     * Looked up in the layout inflated just above, so it must come after rootView.
     */
    private var progressBar: ProgressBar? = findViewById(R.id.progress_bar)

    //像加水一样，逐渐加满
    private fun startAnimation() {
        val duration = getLoadingDuration()
        val lastRefreshTime = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + duration
        progressBar?.let { progressBar ->
            progressBar.max = 1000
            // With max set to 1000, a start value of 20 shows the bar already 2% full when the
            // animation begins.
            val animator = ValueAnimator.ofInt(20, 1000)
            animator.duration = duration
            animator.addUpdateListener {
                val progress = it.animatedValue as Int
                // Decelerate easing yields many repeated integer values near the end, so the bar
                // is only set when the value changes.
                if (progress != progressBar.progress) {
                    progressBar.progress = progress
                    val tag = logTag
                    val progressLog =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (it.animatedValue as Int)
                }
            }
            // Stored in the field so stopLoading can cancel it later; the interpolator is set
            // before start so the whole run uses it.
            this.animator = animator
            animator?.interpolator = DecelerateInterpolator()
            this.animator?.start()
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        // Cancelling stops the fill at its current position.
        animator?.cancel()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        startAnimation()
    }

    /**
     * Null until startAnimation runs, so stopLoading before then only calls super.
     */
    private var animator: Animator? = null
}

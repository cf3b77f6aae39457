/*
 * A Runnable whose kind picks one action to run on owner. Kinds 0 and 1 hand owner to other
 * helpers. Any other kind treats owner as a RemoteFragment inside MainActivity and decides whether
 * to open the remove-ads screen, show a rating dialog, or do nothing. The decision uses purchase
 * flags, tunable thresholds with built-in defaults and stored counters from PrefsHolder.prefs.
 * Each run for a user who has not purchased advances a cyclic success counter. Purchasers see
 * nothing, and their counter is left untouched.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.connectsdk.service.webos.lgcast.common.utils.ProgressUtil
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import com.mirotor.remotefiretv.screen.home.MainActivity
import com.willy.ratingbar.ScaleRatingBar

/**
 * The type of owner must match kind; otherwise the cast in the chosen branch throws.
 */
class PromotionTask(private val kind: Int, private val owner: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                ViewHelper.handle(owner)
                throw NullPointerException()
            }

            1 -> {
                ProgressUtil.c(owner as ProgressUtil)
            }

            else -> {
                // These casts throw if owner is not a RemoteFragment, or if its activity is
                // missing or is not a MainActivity.
                val remoteFragment = owner as RemoteFragment
                val mainActivity = remoteFragment.activity as MainActivity
                val firebaseLogger = mainActivity.firebaseAnalytics

                // Either a one-time purchase or a subscription skips everything below, including
                // the counter update.
                val isPurchased =
                    PrefsHolder.prefs?.getBoolean("is_inapp_purchased", false) == true ||
                            PrefsHolder.prefs?.getBoolean("is_sub_purchased", false) == true
                Logger.log("checkNShowPromotion: purchased = $isPurchased")
                if (!isPurchased) {
                    // The values are stored as Long and narrowed with toInt; a missing key or null
                    // prefs falls back to the default shown.
                    val configRound =
                        PrefsHolder.prefs?.getLong("success_counter_round", 60)
                            ?.toInt() ?: 60
                    val configRoundForceSub =
                        PrefsHolder.prefs?.getLong(
                            "success_counter_round_force_sub",
                            20
                        )?.toInt() ?: 20
                    val configRoundFreeUser =
                        PrefsHolder.prefs?.getLong(
                            "success_counter_round_free_user",
                            30
                        )?.toInt() ?: 30
                    Logger.log("checkNShowPromotion: configRound = ($configRound, $configRoundForceSub, $configRoundFreeUser)")

                    // These thresholds stay Long and are compared with the Int sessionRank.
                    val configSessionRankNewUser =
                        PrefsHolder.prefs?.getLong("session_rank_new_user", 3)
                            ?: 3
                    val configSessionRankForceSub =
                        PrefsHolder.prefs?.getLong("session_rank_force_sub", 10)
                            ?: 10
                    Logger.log("checkNShowPromotion: configSession = ($configSessionRankNewUser, $configSessionRankForceSub)")

                    val configRatingFrequency =
                        PrefsHolder.prefs?.getLong("success_counter_round_rating", 12)
                            ?.toInt() ?: 12
                    val configRatingStart =
                        PrefsHolder.prefs?.getLong(
                            "success_counter_rating_start",
                            4
                        )?.toInt() ?: 4
                    Logger.log("checkNShowPromotion: configRating = ($configRatingFrequency, $configRatingStart)")

                    val isDialogNotShowAgain =
                        PrefsHolder.prefs?.getBoolean(
                            "KEY_DIALOG_NOT_SHOW_AGAIN",
                            false
                        ) ?: false
                    // All of the checks below use this value as it was before this run's
                    // increment.
                    val successControl =
                        PrefsHolder.prefs?.getInt("KEY_NUMBER_SUCCESS_CONTROL", 0) ?: 0
                    val sessionRank =
                        PrefsHolder.prefs?.getInt("session_counter", 0) ?: 0
                    Logger.log("checkNShowPromotion: notShown = $isDialogNotShowAgain, counter = $successControl, session = $sessionRank")

                    // The counter cycles from 1 to configRound. With the default 60, a stored 0
                    // becomes 1, 59 becomes 60, and 60 wraps to 1, so 0 only appears before the
                    // first write. commit writes synchronously.
                    val newSuccessControl = successControl % configRound + 1
                    PrefsHolder.editor?.putInt(
                        "KEY_NUMBER_SUCCESS_CONTROL",
                        newSuccessControl
                    )?.commit()
                    // A session rank above configSessionRankNewUser (default 3) is required. Up to
                    // rank 10, the old counter must be a multiple of 20; above that, a multiple of
                    // 30. For example, session 5 with counter 40 opens AdsActivity (40 % 20 = 0),
                    // but session 12 with counter 40 does not (40 % 30 = 10).
                    if ((sessionRank > configSessionRankNewUser)
                        && (sessionRank <= configSessionRankForceSub && successControl % configRoundForceSub == 0
                                || sessionRank > configSessionRankForceSub && successControl % configRoundFreeUser == 0)
                    ) {
                        firebaseLogger.logEvent("force_remove_ads", Bundle())
                        mainActivity.startActivity(Intent(mainActivity, AdsActivity::class.java))
                        return
                    } else if (!isDialogNotShowAgain && successControl % configRatingFrequency == configRatingStart) {
                        val inflate = LayoutInflater.from(mainActivity)
                            .inflate(R.layout.dialog_rating_app, null as ViewGroup?, false)
                        // Each required child must exist in the inflated layout; a missing one
                        // throws an NPE that names the resource.
                        val btnExit =
                            ViewBindings.findChildViewById(inflate, R.id.btn_exit) as AppCompatButton?
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + inflate.resources.getResourceName(R.id.btn_exit)
                                )
                        val btnNotNow =
                            ViewBindings.findChildViewById(inflate, R.id.btn_not_now) as AppCompatButton?
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + inflate.resources.getResourceName(R.id.btn_not_now)
                                )
                        val btnRate =
                            ViewBindings.findChildViewById(inflate, R.id.btn_rate) as AppCompatButton?
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + inflate.resources.getResourceName(R.id.btn_rate)
                                )
                        val simpleRatingBar =
                            ViewBindings.findChildViewById(inflate, R.id.simpleRatingBar) as ScaleRatingBar?
                                ?: throw NullPointerException(
                                    "Missing required view with ID: " + inflate.resources.getResourceName(R.id.simpleRatingBar)
                                )
                        // The layout's root view has to be a CardView, or this cast throws.
                        val ratingBinding = RatingDialogBinding(
                            inflate as CardView,
                            btnExit,
                            btnNotNow,
                            btnRate,
                            simpleRatingBar
                        )
                        val dialog =
                            AlertDialog.Builder(
                                mainActivity,
                                R.style.MyAlertDialogTheme
                            ).create()
                        // A transparent window background lets the card's own shape show through.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        dialog.setView(inflate)
                        // With the dialog cancelable, back dismisses it without running any of the
                        // button listeners below.
                        dialog.setCancelable(true)
                        ratingBinding.btnRate.setOnClickListener(
                            RateClickListener(
                                ratingBinding,
                                firebaseLogger,
                                mainActivity,
                                dialog
                            )
                        )
                        ratingBinding.btnNotNow.setOnClickListener(
                            DialogClickListener(
                                1,
                                firebaseLogger,
                                dialog
                            )
                        )
                        ratingBinding.btnExit.setOnClickListener(
                            CancelClickListener(
                                firebaseLogger,
                                dialog
                            )
                        )
                        // The show event is logged just before the dialog appears.
                        firebaseLogger.logEvent("dialog_rate_show", Bundle())
                        dialog.show()
                        return
                    } else {
                        return
                    }
                } else {
                    return
                }
            }
        }
    }
}

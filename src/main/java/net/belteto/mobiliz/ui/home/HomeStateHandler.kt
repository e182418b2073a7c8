/*
 * Applies home view model states to the home activity. A version result is stored and may show an
 * exit dialog, a notification deep link is mapped from its category to a navigation action, and a
 * notification list sets the toolbar badge. The activity's binding and navigation controller are
 * read on each call, so states must arrive only while its views exist.
 */
package net.belteto.mobiliz.ui.home

import android.view.View
import brarevik.OpenStoreLambda
import splash.DialogHelper
import coroutines.support.PreferenceWriter
import app.util2.AppUtils

class HomeStateHandler : Function1<HomeViewModel.State, Unit> {
    private var home: HomeActivity?;
    constructor(home: HomeActivity) {
        this.home = home;
    }

    override fun invoke(p1: HomeViewModel.State) {

        val binding1 = home!!

        if (p1 is HomeViewModel.State.OnVersionResult) {
            binding1.dismissLoadingDialog()
            val minVersion = p1.version
            // The version is saved under "km_version" before the check, whatever its value.
            PreferenceWriter.write(
                minVersion,
                "km_version"
            )
            // Example: a version of 80 shows the exit dialog, whose action runs OpenStoreLambda,
            // while 79 or lower shows nothing.
            if (79 < minVersion) {
                DialogHelper.showExitDialog(binding1.binding!!.root) { OpenStoreLambda(binding1, 0).invoke() }
            }
        } else {
            if (p1 is HomeViewModel.State.OnNotificationDeepLink) {
                // With no current destination, the graph's start destination opens instead and the
                // deep link is dropped.
                if (binding1.getNavController2().currentDestination == null) {
                    binding1.getNavController2().navigate(binding1.getNavController2().graph.startDestinationId)
                } else {
                    val data = p1.data
                    // Categories with numeric ids convert targetId with toInt, which throws on
                    // non-numeric text. Emergency passes the text unchanged, and corporate
                    // discounts also pass the message.
                    val withoutExtras = when (data.category) {
                        "surveys" -> net.belteto.mobiliz.ui.home.HomeFragmentDirections.actionHomeFragmentToSurveysFragment(
                            data.targetId.toInt()
                        )

                        "corporatediscounts" -> net.belteto.mobiliz.ui.home.HomeFragmentDirections.actionHomeFragmentToCorporateDiscountsFragment(
                            data.targetId.toInt(),
                            data.message
                        )

                        "news" -> net.belteto.mobiliz.ui.home.HomeFragmentDirections.actionHomeFragmentToNewsDetailFragment2(
                            data.targetId.toInt()
                        )

                        "announcements" -> net.belteto.mobiliz.ui.home.HomeFragmentDirections.actionHomeFragmentToAnnouncementsDetailFragment(
                            data.targetId.toInt()
                        )

                        "workflows" -> {

                            // targetId must hold at least three "|"-separated parts, or indexing
                            // throws. Example: "12|Eba|7" opens the web view detail and
                            // "12|Other|7" opens the regular confirm detail, both titled with the
                            // message.
                            val parts = data.targetId.split("|")
                            val first = parts[0]
                            val second = parts[1]
                            val third = parts[2]
                            val title = data.message
                            val default = net.belteto.mobiliz.ui.home.HomeFragmentDirections.actionHomeFragmentToConfirmDetailFragment(
                                first, second, third, title
                            )

                            if (second == "Eba") {
                                net.belteto.mobiliz.ui.home.HomeFragmentDirections.actionHomeFragmentToConfirmDetailWebViewFragment(
                                    first, second, third, title
                                )
                            } else {
                                default
                            }

                        }

                        "emergency" -> net.belteto.mobiliz.ui.home.HomeFragmentDirections.actionHomeFragmentToEmergencyFragment(
                            data.targetId
                        )

                        "preferences" -> net.belteto.mobiliz.ui.home.HomeFragmentDirections.actionHomeFragmentToPreferenceDetailFragment(
                            data.targetId.toInt()
                        )

                        else -> null
                    }

                    // An unknown category returns from the whole handler without navigating.
                    if (withoutExtras == null) {
                        return
                    }

                    AppUtils.navigateIfActionExists(
                        withoutExtras,
                        binding1.getNavController2()
                    )
                }
            }
        }

        // This check is separate from the branches above, so a list result reaches it. A null list
        // and an empty list both hide the badge and set the count to zero.
        if (p1 is HomeViewModel.State.OnNotificationListResult) {
            val notifications = p1.notifications
            if (notifications == null || notifications.size == 0) {
                binding1.binding!!.toolbar.notificationBadge.visibility = View.GONE
                binding1.binding!!.toolbar.setNotificationCount(0)
            } else {
                binding1.binding!!.toolbar.setNotificationCount(notifications.size)
                // The count is set before the badge shows, so the badge appears with the new
                // number.
                binding1.binding!!.toolbar.notificationBadge.visibility = View.VISIBLE
            }
        }
    }
}

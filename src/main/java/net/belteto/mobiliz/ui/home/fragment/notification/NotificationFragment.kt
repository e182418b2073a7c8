/*
 * Shows the user's notifications and sends a tapped one to its detail screen. onBindingReady
 * attaches the adapter and asks NotificationViewModel for the list. onViewsReady observes the view
 * model's result stream and handles its three states. A tap first stores the target NavDirections
 * in pendingDirections and then asks the view model to open the notification. Navigation waits for
 * the matching read result, so the tap must come before that result. A Dismissed result shows a
 * dialog whose OK reloads the list.
 */
package net.belteto.mobiliz.ui.home.fragment.notification

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseListFragment
import app.databinding.FragmentNotificationBinding
import app.databinding.NotificationItemBinding
import com.afollestad.materialdialogs.MaterialDialog as AppDialog
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.data.NotificationResponse
import net.belteto.mobiliz.ui.home.HomeActivity

class NotificationFragment : BaseListFragment<FragmentNotificationBinding, NotificationItemBinding, NotificationResponse,NotificationViewModel>() {

    /**
     * Set in onItemClick and used on the next read result; it is null for types that match
     * no branch.
     */
    private var pendingDirections : NavDirections?= null

    override val viewModelClass get() = NotificationViewModel::class.java

    override fun onResume() {
        val homeActivity = activity
        if (homeActivity != null) {
            // The cast assumes the host is HomeActivity; any other activity would throw
            // ClassCastException.
            homeActivity as HomeActivity
            homeActivity.updateToolbar(R.string.title_notifications, 3)
            homeActivity.showToolbar()
            super.onResume()
        }
    }

    override fun onViewsReady() {

        viewModel.notificationResults.observe(viewLifecycleOwner) {res ->
            when (res) {
                is NotificationViewModel.State.OnNotificationListResult -> {

                    // An empty list sets the message view to GONE; one or more rows set it to
                    // VISIBLE.
                    binding.messageView.visibility = if (res.notifications.isEmpty()) View.GONE else View.VISIBLE
                    adapter.setItems(res.notifications)
                }
                is NotificationViewModel.State.OnNotificationReadResult -> {
                    // Types with no branch in onItemClick leave no stored target, so their read
                    // result is ignored.
                    if (pendingDirections != null) {
                        // This is true only when this tap sent the mark-read request.
                        // openNotification has already set the item's own isRead flag, so
                        // redrawing the rows shows it as read.
                        if(res.isRead)
                            adapter.notifyDataSetChanged()
                        // The target is not cleared here; the next onItemClick resets it before
                        // choosing a new one.
                        findNavController().navigate(pendingDirections!!)
                    }
                }
                NotificationViewModel.State.Dismissed -> {
                    // Reached when fetching the notification's target fails with an ApiException.
                    // The stored target is not used, and OK reloads the list.
                    val dialog = AppDialog(requireContext())
                    dialog.title(R.string.notification_closed)
                    // Because the dialog is not cancelable, it closes only through the OK button.
                    dialog.cancelable(false)
                    dialog.positiveButton(R.string.ok) {
                        it.dismiss()
                        viewModel.loadNotifications()
                    }
                    dialog.show()
                }
            }
        }
    }

    override val layoutId get() = R.layout.fragment_notification

    override val itemLayoutId get() = R.layout.item_notification

    override fun onBindingReady() {
        emptyView = binding.emptyView
        binding.recyclerView.adapter = adapter
        // Message view clicks go through onClick, which acts only on the backBtn and
        // tvMarkAllAsRead ids.
        binding.messageView.setOnClickListener { onClick(it) }
        // The list arrives as OnNotificationListResult through the observer registered in
        // onViewsReady.
        viewModel.loadNotifications()
    }

    private fun onClick(v: View) {
        when (v.id) {
            R.id.backBtn -> findNavController().popBackStack()
            // After its PUT succeeds, the view model reloads the whole list.
            R.id.tvMarkAllAsRead -> viewModel.markAllAsRead()
        }
    }

    override fun onItemBound(position: Int, binding: NotificationItemBinding, item: NotificationResponse) {
        with(binding) {

            // Row content comes only from the binding's notification variable; position is not
            // used.
            setNotification(item)


        }

    }



    override fun onItemClick(item: NotificationResponse, binding: NotificationItemBinding) {
        // Only workflow notifications carry "workflowId|stageId|transactionId" in their id
        var workflowId = ""
        var stageId = ""
        var transactionId = ""

        // The reset stops a tap on an unmatched type from navigating with the previous target.
        pendingDirections = null
        when (item.notificationData.type) {
            "announcements" -> {
                // toInt throws NumberFormatException for a non-numeric id; this applies to every
                // branch that converts the id.
                pendingDirections = NotificationFragmentDirections.toAnnouncementDetailAction(item.notificationData.id.toInt())
            }

            "news" -> {
                pendingDirections = NotificationFragmentDirections.toNewsDetailAction(item.notificationData.id.toInt())
            }

            "workflows" -> {
                // For example, "12|3|45" gives workflow "12", stage "3" and transaction "45".
                // Fewer than three parts throws IndexOutOfBoundsException.
                val splittedId = item.notificationData.id.split("|")
                workflowId = splittedId[0]
                stageId = splittedId[1]
                transactionId = splittedId[2]
                // Stage "Eba" opens the web view detail; every other stage opens the native
                // confirm detail.
                pendingDirections =
                    if (stageId!="Eba") NotificationFragmentDirections.toConfirmDetailAction(workflowId,stageId,transactionId,item.title)
                    else NotificationFragmentDirections.toConfirmDetailWebViewAction(workflowId,stageId,transactionId,item.title)
            }

            "surveys" -> {
                pendingDirections = NotificationFragmentDirections.toSurveyStartAction(item.notificationData.id.toInt())
            }

            "8" -> {//CorporateDiscount
                pendingDirections = NotificationFragmentDirections.toCorporateDiscountDetailAction(item.notificationData.id.toInt(),item.title)
            }

            "preferences" -> {
                pendingDirections = NotificationFragmentDirections.toPreferenceDetailAction(item.notificationData.id.toInt(),item.title)
            }

            "emergency" -> {
                // Navigation gets the raw id string, but the id is still converted with toInt
                // below.
                pendingDirections = NotificationFragmentDirections.toEmergencyAction(item.notificationData.id)
            }
        }
        // Workflows send 0 because their id is not a number; the view model uses the three parts
        // instead.
        val id = if (item.notificationData.type != "workflows") item.notificationData.id.toInt() else 0

        // The item itself goes along so the view model can check and set its isRead flag.
        viewModel.openNotification(item, item.notificationData.type, id,workflowId,stageId,transactionId)
    }
}

package touch

import android.app.Activity

/** What a ZoomTouchListener needs besides its view: the activity the view is shown in. */
class TouchState {
    var activity: Activity? = null
}

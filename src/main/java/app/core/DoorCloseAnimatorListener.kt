package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Once the door's closing clip has played, the window view shows again in the door's place (setOpenDoor swaps them the other way). */
class DoorCloseAnimatorListener(private val window: View, private val door: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        door.visibility = View.INVISIBLE
        window.visibility = View.VISIBLE
    }
}

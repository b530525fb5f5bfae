package activityext

import android.app.Activity

/** The activity is neither finishing nor destroyed. */
fun Activity.isAlive() = !isFinishing && !isDestroyed

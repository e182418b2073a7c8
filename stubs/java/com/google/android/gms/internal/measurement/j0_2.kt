// Stand-in for play-services-measurement's obfuscated main-looper Handler subclass (j0_2).
package com.google.android.gms.internal.measurement

import android.os.Handler
import android.os.Looper

open class j0_2(looper: Looper) : Handler(looper)

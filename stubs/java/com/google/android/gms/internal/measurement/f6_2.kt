// Stand-in for play-services-measurement's obfuscated log-level enum (f6_2), which EventLogger switches on.
package com.google.android.gms.internal.measurement

enum class f6_2 { CRITICAL, ERROR, WARNING, INFO, DEBUG }

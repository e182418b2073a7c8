package prefs

import storage.StorageHelper

class AppPreferencesImpl(builder: AppPreferencesBuilder) : StorageHelper(builder.context!!)

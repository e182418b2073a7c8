package service

/** The push and store services the device offers: Google's (GMS) or Huawei's (HMS). */
enum class MobileServiceType {
    GMS, HMS
}

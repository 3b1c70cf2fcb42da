package io.ellarix.data.json

// The readable names the SDK uses for the short-named wire models.
typealias RawEvent = RaEv
typealias RawEventJsonArray = RaEvAr
typealias DeviceInfo = NeSs
typealias RefreshConfig = ApCo

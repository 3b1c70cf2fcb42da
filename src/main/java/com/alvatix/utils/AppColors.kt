/*
 * Top-level Compose colors forming the app palette: slate, brand, gray, dark gray, red, green and
 * orange scales, plus single background and tertiary values. Each is built from a 32-bit ARGB
 * literal whose leading FF byte makes it fully opaque, so none carries transparency. Every
 * constant is a separate value read directly by importers, so editing one changes only the places
 * that reference that name.
 */
package com.alvatix.utils

import androidx.compose.ui.graphics.Color

val slate50        = Color(0xFFF8FAFC)
val slate100       = Color(0xFFF1F5F9)
val slate200       = Color(0xFFE2E8F0)
val slate300       = Color(0xFFCBD5E1)
val slate400       = Color(0xFF94A3B8)
val slate500       = Color(0xFF64748B)
val slate600       = Color(0xFF475569)
val slate700       = Color(0xFF334155)
val slate800       = Color(0xFF1E293B)
val slate900       = Color(0xFF0F172A)

/**
 * The brand scale adds 025 and 950 steps on top of the 50 to 900 steps that slate uses.
 */
val brand025       = Color(0xFFF5F8FF)
val brand050       = Color(0xFFEFF4FF)
val brand100       = Color(0xFFD1E0FF)
val brand200       = Color(0xFFB2CCFF)
val brand300       = Color(0xFF84ADFF)
val brand400       = Color(0xFF528BFF)
val brand500       = Color(0xFF2970FF)
val brand600       = Color(0xFF155EEF)
val brand700       = Color(0xFF004EEB)
val brand800       = Color(0xFF0040C1)
val brand900       = Color(0xFF00359E)
val brand950       = Color(0xFF002266)

/**
 * Holds the same value as gray950, but the two are independent constants.
 */
val background     = Color(0xFF0A0D12)

val gray025        = Color(0xFFFDFDFD)
val gray050        = Color(0xFFFAFAFA)
val gray100        = Color(0xFFF5F5F5)
val gray200        = Color(0xFFE9EAEB)
val gray300        = Color(0xFFD5D7DA)
val gray400        = Color(0xFFA4A7AE)
val gray500        = Color(0xFF717680)
val gray600        = Color(0xFF61656C)
val gray700        = Color(0xFF414651)
val gray800        = Color(0xFF252B37)
val gray900        = Color(0xFF181D27)
val gray950        = Color(0xFF0A0D12)

val darkGray025    = Color(0xFFFAFAFA)
val darkGray050    = Color(0xFFF7F7F7)
val darkGray100    = Color(0xFFF0F0F1)
val darkGray200    = Color(0xFFECECED)
val darkGray300    = Color(0xFFCECFD2)
val darkGray400    = Color(0xFF94979C)
val darkGray500    = Color(0xFF85888E)
/**
 * Holds the same value as gray600.
 */
val darkGray600    = Color(0xFF61656C)
val darkGray700    = Color(0xFF373A41)
val darkGray800    = Color(0xFF22262F)
val darkGray900    = Color(0xFF13161B)
val darkGray950    = Color(0xFF0C0E12)

val tertiary       = Color(0xFF1E1E1E)

val red100         = Color(0xFFFEE4E2)
val red200         = Color(0xFFFECDCA)
val red400         = Color(0xFFF97066)
val red500         = Color(0xFFF04438)
val red600         = Color(0xFFD92D20)
val red700         = Color(0xFFB42318)
/**
 * Holds the same value as tertiary rather than one that follows the red steps above it.
 */
val red900         = Color(0xFF1E1E1E)
val red950         = Color(0xFF55160C)

val green050       = Color(0xFFECFDF3)
val green100       = Color(0xFFDCFAE6)
val green200       = Color(0xFFABEFC6)
val green500       = Color(0xFF17B26A)
val green600       = Color(0xFF079455)
val green700       = Color(0xFF067647)
val green900       = Color(0xFF074D31)

val orange050      = Color(0xFFFFFAEB)
val orange100      = Color(0xFFFEF0C7)
val orange200      = Color(0xFFFEDF89)
val orange300      = Color(0xFFFEC84B)
val orange400      = Color(0xFFFDB022)
val orange500      = Color(0xFFF79009)
val orange600      = Color(0xFFDC6803)
val orange700      = Color(0xFFB54708)
val orange800      = Color(0xFF93370D)
val orange900      = Color(0xFF7A2E0E)

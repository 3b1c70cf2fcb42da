/*
 * Defines the app's design tokens as read-only top-level values: one shape set and two color sets,
 * one light and one dark. The shape set pairs a dp spacing scale with a scale of
 * RoundedCornerShape radii. Each color set fills the same CustomColors type from shared palette
 * constants, grouped into text-and-icon, surface and border slots. Because both color sets have
 * one type, code that reads a slot by name gets the matching light or dark value, depending on
 * which set it was handed. Nothing here changes at runtime, and no call order is needed.
 */
package com.ellario.applock

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.BorderColors
import co.touchlab.kmmbridgekickstart.CustomColors
import co.touchlab.kmmbridgekickstart.CustomShape
import co.touchlab.kmmbridgekickstart.Radius
import co.touchlab.kmmbridgekickstart.Spacing
import co.touchlab.kmmbridgekickstart.SurfaceColors
import co.touchlab.kmmbridgekickstart.TextAndIconColors

import com.alvatix.utils.brand050
import com.alvatix.utils.brand100
import com.alvatix.utils.brand200
import com.alvatix.utils.brand300
import com.alvatix.utils.brand400
import com.alvatix.utils.brand500
import com.alvatix.utils.brand600
import com.alvatix.utils.brand700
import com.alvatix.utils.brand800
import com.alvatix.utils.brand900
import com.alvatix.utils.darkGray025
import com.alvatix.utils.darkGray050
import com.alvatix.utils.darkGray100
import com.alvatix.utils.darkGray200
import com.alvatix.utils.darkGray300
import com.alvatix.utils.darkGray400
import com.alvatix.utils.darkGray500
import com.alvatix.utils.darkGray600
import com.alvatix.utils.darkGray700
import com.alvatix.utils.darkGray800
import com.alvatix.utils.darkGray950
import com.alvatix.utils.gray025
import com.alvatix.utils.gray050
import com.alvatix.utils.gray100
import com.alvatix.utils.gray200
import com.alvatix.utils.gray300
import com.alvatix.utils.gray400
import com.alvatix.utils.gray500
import com.alvatix.utils.gray600
import com.alvatix.utils.gray700
import com.alvatix.utils.gray800
import com.alvatix.utils.gray900
import com.alvatix.utils.gray950
import com.alvatix.utils.green050
import com.alvatix.utils.green100
import com.alvatix.utils.green200
import com.alvatix.utils.green600
import com.alvatix.utils.green700
import com.alvatix.utils.green900
import com.alvatix.utils.orange100
import com.alvatix.utils.orange200
import com.alvatix.utils.orange400
import com.alvatix.utils.orange500
import com.alvatix.utils.orange700
import com.alvatix.utils.orange900
import com.alvatix.utils.red100
import com.alvatix.utils.red200
import com.alvatix.utils.red400
import com.alvatix.utils.red500
import com.alvatix.utils.red600
import com.alvatix.utils.red700
import com.alvatix.utils.red900
import com.alvatix.utils.red950

/**
 * Spacing grows in 4dp steps up to 24dp, then in 8dp and 16dp steps (32, 40, 48, 64, 80). The
 * radius scale grows in 2dp steps up to 12dp, then jumps to 16, 20 and 32. Compose shrinks a
 * corner radius that exceeds the shape's size, so xl5 at 900dp gives fully rounded ends on any
 * component whose shorter side is under 1800dp. Lowering it could leave large components with
 * visibly square-ish ends.
 */
val customShape = CustomShape(
   spacing = Spacing(
      none = 0.dp,
      xxs = 4.dp,
      xs = 8.dp,
      sm = 12.dp,
      md = 16.dp,
      lg = 20.dp,
      xl = 24.dp,
      xxl = 32.dp,
      xxxl = 40.dp,
      xxxxl = 48.dp,
      xxxxxl = 64.dp,
      xxxxxxl = 80.dp,
   ),
   radius = Radius(
      none = RoundedCornerShape(0.dp),
      xss = RoundedCornerShape(2.dp),
      xs = RoundedCornerShape(4.dp),
      sm = RoundedCornerShape(6.dp),
      md = RoundedCornerShape(8.dp),
      lg = RoundedCornerShape(10.dp),
      xl = RoundedCornerShape(12.dp),
      xl2 = RoundedCornerShape(16.dp),
      xl3 = RoundedCornerShape(20.dp),
      xl4 = RoundedCornerShape(32.dp),
      xl5 = RoundedCornerShape(900.dp),
   )
)
/**
 * The light set draws only from the gray, brand, red, orange and green scales and never from
 * darkGray. Its textAndIcon.primary is gray900 on a gray050 surface.primary, and primaryInverse is
 * that same gray050. Several slots share gray600: textAndIcon.tertiary, disabled,
 * linkSecondaryPressed and linkTertiaryPressed, so they look the same on screen. successSecondary
 * takes brand600 rather than a green, while linkPrimary takes green600. The critical, warning and
 * success text slots step 900, 700, 500, except successTertiary at green700.
 */
val defaultLightColors = CustomColors(
    textAndIcon = TextAndIconColors(
        primary = gray900,
        primaryInverse = gray050,
        secondary = gray700,
        tertiary = gray600,
        quartenary = gray500,
        disabled = gray600,
        brand = brand900,
        brandSecondary = brand700,
        brandTertiary = brand500,
        critical = red900,
        criticalSecondary = red700,
        criticalTertiary = red500,
        warning = orange900,
        warningSecondary = orange700,
        warningTertiary = orange500,
        success = green900,
        successSecondary = brand600,
        successTertiary = green700,
        linkPrimary = green600,
        linkPrimaryHover = gray900,
        linkPrimaryPressed = gray800,
        linkSecondary = gray700,
        linkSecondaryPressed = gray600,
        linkTertiary = gray025,
        linkTertiaryHover = gray100,
        linkTertiaryPressed = gray600,
        linkInverse = gray500,
        linkInverseHover = brand500,
        linkFooter = brand200,
        linkSecondaryAlt = gray050,
        placeholder = gray200,
    ),
    surface = SurfaceColors(
        primary = gray050,
        secondary = gray100,
        tertiary = gray200,
        brandSolid = brand500,
        brandPrimary = brand050,
        brandTertiary = brand300,
        errorSolid = red500,
        successPrimary = green050,
        quaternary = gray600,
        brandSecondary = brand100,
        brandSolidSubtle = brand400,
        errorPrimary = red600,
        neutralPrimary = gray025,
        neutralSecondary = gray050,
        neutralTertiary = gray100,
        neutralQuaternary = gray200,
        neutralOverlay = gray950,
        neutralOnBrand = gray025,
        neutralOnBrandSubtle = gray100,
        neutralInversePrimary = gray900,
        neutralInverseSecondary = gray800,
        neutralInverseTertiary = gray700
    ),
    border = BorderColors(
        default = gray800,
        active = brand700,
        critical = red500,
        criticalSecondary = red100,
        success = green200,
        success2 = gray400,
        successTertiary = green700,
        alwaysLight = gray300,
        alwaysDark = gray200,
        alwaysDarkSubtle = gray100,
        inverse = gray050,
        overlayInverse = gray200,
        overlay = gray700,
        overlayTertiary = gray800,
    ),
)

/**
 * This must fill every slot that defaultLightColors fills, because both build the same
 * CustomColors type; a slot added to TextAndIconColors, SurfaceColors or BorderColors needs a
 * value in both. Relative to the light set, textAndIcon.primary and surface.primary swap ends of the gray
 * scale: gray050 text on a gray950 surface. Many link, overlay and always-light/always-dark slots
 * draw from the separate darkGray scale instead of gray. Some slots keep the same value in both
 * themes and will not change when the theme switches: textAndIcon.primaryInverse (gray050),
 * textAndIcon.placeholder (gray200), surface.brandSolid (brand500) and border.default (gray800).
 */
val defaultDarkColors = CustomColors(
    textAndIcon = TextAndIconColors(
        primary = gray050,
        primaryInverse = gray050,
        secondary = gray200,
        tertiary = gray300,
        quartenary = gray500,
        disabled = gray400,

        brand = brand050,
        brandSecondary = brand200,
        brandTertiary = brand400,
        critical = red100,
        criticalSecondary = red200,
        criticalTertiary = red400,
        warning = orange100,
        warningSecondary = orange200,
        warningTertiary = orange400,
        success = green100,
        successSecondary = brand500,
        successTertiary = green600,
        linkPrimary = green900,
        linkPrimaryHover = darkGray050,
        linkPrimaryPressed = darkGray200,
        linkSecondary = darkGray300,
        linkSecondaryPressed = darkGray400,
        linkTertiary = darkGray025,
        linkTertiaryHover = darkGray100,
        linkTertiaryPressed = darkGray500,
        linkInverse = darkGray600,
        linkInverseHover =  brand700,
        linkFooter =  brand400,
        linkSecondaryAlt =  gray050,
        placeholder =  gray200
    ),
    surface = SurfaceColors(
        primary = gray950,
        secondary = gray900,
        tertiary = gray800,
        brandSolid = brand500,
        brandPrimary = brand900,
        brandTertiary = brand300,
        errorSolid = red500,
        successPrimary = green900,
        quaternary = gray600,
        brandSecondary = brand800,
        brandSolidSubtle = brand400,
        errorPrimary = red600,
        neutralPrimary = darkGray800,
        neutralSecondary = darkGray700,
        neutralTertiary = darkGray600,
        neutralQuaternary = darkGray500,
        neutralOverlay = darkGray950,
        neutralOnBrand = darkGray025,
        neutralOnBrandSubtle =  darkGray100,
        neutralInversePrimary = darkGray100,
        neutralInverseSecondary =  darkGray200,
        neutralInverseTertiary =  darkGray300
    ),
    border = BorderColors(
        default = gray800,
        active = brand700,
        critical = red600,
        criticalSecondary = red950,
        success = green900,
        success2 = darkGray400,
        successTertiary = green900,
        alwaysLight = darkGray600,
        alwaysDark = darkGray700,
        alwaysDarkSubtle = darkGray800,
        inverse = darkGray050,
        overlayInverse = darkGray200,
        overlay = darkGray300,
        overlayTertiary = darkGray200,
    ),
)

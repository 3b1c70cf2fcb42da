/*
 * Builds the app's full set of Compose text styles from three Inter font resources. It wraps each
 * font file in its own single-font family and then fills a CustomTypography with five groups of
 * fixed TextStyle values: heading, paragraph, button, badge and label. Each style pairs one of the
 * three families with a weight, a size and a line height. Nothing here is cached or shared between
 * calls, so every call builds new FontFamily and TextStyle objects. Callers decide where the
 * result is kept and how it reaches the screens.
 */
package com.ellario.applock.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import co.touchlab.kmmbridgekickstart.BadgeTypography
import co.touchlab.kmmbridgekickstart.ButtonTypography
import co.touchlab.kmmbridgekickstart.CustomTypography
import co.touchlab.kmmbridgekickstart.HeadingTypography
import co.touchlab.kmmbridgekickstart.LabelTypography
import co.touchlab.kmmbridgekickstart.ParagraphTypography

import com.ellario.resources.Res
import com.ellario.resources.Inter_Bold
import com.ellario.resources.Inter_Regular
import com.ellario.resources.Inter_SemiBold

import org.jetbrains.compose.resources.Font

/**
 * The function has to be composable because Font(Res.font...) from Compose Multiplatform resources
 * is itself a composable call. As a result, defaultTypography can only run inside a composition,
 * not from a plain function, an object initializer or a test without a composition. Nothing is
 * wrapped in remember, so each call during recomposition rebuilds all the styles. The returned
 * value contains 50 styles in total: 8 headings, 12 paragraphs, 2 buttons, 16 badges and 12
 * labels. A new field added to any of the typography classes has to be filled here, or the
 * constructor call will not compile.
 */
@Composable
fun defaultTypography(): CustomTypography {
    // Each family here holds exactly one Font created without a weight argument. Because there is
    // only one entry, the fontWeight on a style is matched against that single entry rather than
    // used to pick between faces. The glyphs drawn therefore always come from the file named in
    // this line. interBold backs 10 styles: six headings (xl2, xl, lg, md, smBold and xsBold) and
    // the four Bold badges (lg, md, sm and xs). Changing the resource here restyles all of them
    // together. For example, heading xl2 draws at 40sp from this file with a Bold weight.
    val interBold = FontFamily(Font(Res.font.Inter_Bold))
    // interSemiBold backs every style whose name ends in SemiBold, which is 16 styles across all
    // five groups. That count is 2 headings, 4 paragraphs, 4 badges and 4 labels, plus both button
    // styles, which have no weight suffix but still use this family. Buttons therefore have no
    // variant outside this family: md is 16sp on a 16sp line and sm is 14sp on a 14sp line. The
    // remaining 24 styles, which are the Medium and Regular entries of paragraph, badge and label,
    // all resolve to interRegular. This is why the 10 Bold, 16 SemiBold and 24 other styles add up
    // to 50.
    val interSemiBold = FontFamily(Font(Res.font.Inter_SemiBold))
    // Every Medium or Regular style uses this family. Only its fontWeight varies
    // (Medium, Normal, or a numeric weight), so to change how those styles look, swap the family
    // rather than only the weight.
    val interRegular = FontFamily(Font(Res.font.Inter_Regular))
    // Throughout the groups, a SemiBold name such as smSemiBold pairs SemiBold
    // with interSemiBold. A Bold suffix pairs Bold with interBold. Medium and Regular both use
    // interRegular, usually Medium and Normal weights respectively. Line height follows a fixed
    // rule within each group. Headings add 8sp to the size, so 40sp gets 48sp and 24sp gets 32sp.
    // Button and badge styles set lineHeight equal to fontSize, for example 14sp on 14sp, which
    // adds no extra leading, so wrapped text in them sits line against line. Labels map
    // 18/16/14/12sp to 24/20/16/16sp. Paragraphs map 18/16/14/12sp to 28/24/20/20sp, so the 12sp
    // and 14sp paragraph styles share the same 20sp line pitch. Keep these pairings when adding a
    // size so text aligns with neighbouring styles.
    return CustomTypography(
        heading = HeadingTypography(
            xl2 = TextStyle(fontSize = 40.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 48.sp),
            xl = TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 44.sp),
            lg = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 40.sp),
            md = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 36.sp),
            smBold = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 32.sp),
            smSemiBold = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 32.sp),
            xsBold = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 28.sp),
            xsSemiBold = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 28.sp)
        ),
        paragraph = ParagraphTypography(
            lgSemiBold = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 28.sp),
            lgMedium = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 28.sp),
            lgRegular = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(540), fontFamily = interRegular, lineHeight = 28.sp),
            mdSemiBold = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 24.sp),
            mdMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 24.sp),
            mdRegular = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 24.sp),
            smSemiBold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 20.sp),
            smMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 20.sp),
            smRegular = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 20.sp),
            xsSemiBold = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 20.sp),
            xsMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 20.sp),
            xsRegular = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 20.sp)
        ),
        button = ButtonTypography(
            md = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 16.sp),
            sm = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 14.sp)
        ),
        badge = BadgeTypography(
            lgBold = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 18.sp),
            lgSemiBold = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 18.sp),
            lgMedium = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 18.sp),
            lgRegular = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 18.sp),
            mdBold = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 16.sp),
            mdSemiBold = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 16.sp),
            mdMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 16.sp),
            mdRegular = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 16.sp),
            smBold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 14.sp),
            smSemiBold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 14.sp),
            smMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 14.sp),
            smRegular = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 14.sp),
            xsBold = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 12.sp),
            xsSemiBold = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 12.sp),
            xsMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 12.sp),
            xsRegular = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 12.sp)
        ),
        label = LabelTypography(
            lgSemiBold = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 24.sp),
            lgMedium = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 24.sp),
            lgRegular = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 24.sp),
            mdSemiBold = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 20.sp),
            mdMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 20.sp),
            mdRegular = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 20.sp),
            smSemiBold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 16.sp),
            smMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 16.sp),
            smRegular = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 16.sp),
            xsSemiBold = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 16.sp),
            xsMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 16.sp),
            xsRegular = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 16.sp)
        )
    )
}

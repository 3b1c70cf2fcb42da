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
 * Font(Res.font...) is itself composable, so this can only be called during composition. Each call
 * builds a fresh CustomTypography with new FontFamily instances; nothing here caches the result
 * between recompositions.
 */
@Composable
fun defaultTypography(): CustomTypography {
    // Each FontFamily wraps exactly one font file, so the family, not the fontWeight in a
    // TextStyle, decides which file is drawn. Setting FontWeight.Medium or FontWeight(540) on
    // interRegular selects no other file, because the family holds none.
    val interBold = FontFamily(Font(Res.font.Inter_Bold))
    val interSemiBold = FontFamily(Font(Res.font.Inter_SemiBold))
    // Every style ending in Normal or Normal2 uses this family. Only its fontWeight varies
    // (Medium, Normal, or a numeric weight), so to change how those styles look, swap the family
    // rather than only the weight.
    val interRegular = FontFamily(Font(Res.font.Inter_Regular))
    // Throughout the groups, a plain name such as small or badgeTypographyMedium pairs SemiBold
    // with interSemiBold. A Bold suffix pairs Bold with interBold. Normal and Normal2 both use
    // interRegular, usually Medium and Normal weights respectively. Line height follows a fixed
    // rule within each group. Headings add 8sp to the size, so 40sp gets 48sp and 24sp gets 32sp.
    // Button and badge styles set lineHeight equal to fontSize, for example 14sp on 14sp, which
    // adds no extra leading, so wrapped text in them sits line against line. Labels map
    // 18/16/14/12sp to 24/20/16/16sp. Paragraphs map 18/16/14/12sp to 28/24/20/20sp, so the 12sp
    // and 14sp paragraph styles share the same 20sp line pitch. Keep these pairings when adding a
    // size so text aligns with neighbouring styles.
    return CustomTypography(
        headingTypography = HeadingTypography(
            h1 = TextStyle(fontSize = 40.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 48.sp),
            h2 = TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 44.sp),
            h3 = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 40.sp),
            h4 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 36.sp),
            h5 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 32.sp),
            h6 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 32.sp),
            h7 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = interSemiBold, lineHeight = 28.sp),
            h8 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 28.sp)
        ),
        paragraphTypography = ParagraphTypography(
            large = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 28.sp),
            largeNormal = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 28.sp),
            largeNormal2 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(540), fontFamily = interRegular, lineHeight = 28.sp),
            base = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 24.sp),
            baseNormal = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 24.sp),
            baseNormal2 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 24.sp),
            small = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 20.sp),
            smallNormal = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 20.sp),
            smallNormal2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 20.sp),
            extraSmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 20.sp),
            extraSmallNormal = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 20.sp),
            extraSmallNormal2 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 20.sp)
        ),
        buttonTypography = ButtonTypography(
            buttonTypographyMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 16.sp),
            buttonTypographySmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 14.sp)
        ),
        badgeTypography = BadgeTypography(
            badgeTypographyLargeBold = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 18.sp),
            badgeTypographyLarge = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 18.sp),
            badgeTypographyLargeNormal = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 18.sp),
            badgeTypographyLargeNormal2 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 18.sp),
            badgeTypographyMediumBold = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 16.sp),
            badgeTypographyMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 16.sp),
            badgeTypographyMediumNormal = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 16.sp),
            badgeTypographyMediumNormal2 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 16.sp),
            badgeTypographySmallBold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 14.sp),
            badgeTypographySmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 14.sp),
            badgeTypographySmallNormal = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 14.sp),
            badgeTypographySmallNormal2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 14.sp),
            badgeTypographyExtraSmallBold = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = interBold, lineHeight = 12.sp),
            badgeTypographyExtraSmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 12.sp),
            badgeTypographyExtraSmallNormal = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 12.sp),
            badgeTypographyExtraSmallNormal2 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 12.sp)
        ),
        labelTypography = LabelTypography(
            labelTypographyLarge = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 24.sp),
            labelTypographyLargeNormal = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 24.sp),
            labelTypographyLargeNormal2 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 24.sp),
            labelTypographyMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 20.sp),
            labelTypographyMediumNormal = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 20.sp),
            labelTypographyMediumNormal2 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 20.sp),
            labelTypographySmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 16.sp),
            labelTypographySmallNormal = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 16.sp),
            labelTypographySmallNormal2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 16.sp),
            labelTypographyExtraSmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = interSemiBold, lineHeight = 16.sp),
            labelTypographyExtraSmallNormal = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = interRegular, lineHeight = 16.sp),
            labelTypographyExtraSmallNormal2 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = interRegular, lineHeight = 16.sp)
        )
    )
}

/*
 * Shows a three-page onboarding flow. OnboardingScreenContent builds the page data from string
 * resources and keeps a PagerState. For the current page it draws an image, with a
 * FloatingBottomOnboarding panel pinned to the bottom of the same Box. The panel receives that
 * same PagerState: its indicator reads it, and its button either animates to the next page or, on
 * the last page, calls requestContinue. Skip starts an analytics log and calls requestContinue
 * straight away, and lerp is a standalone float interpolation helper.
 */
package com.alvatix.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.DeviceType
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.getDeviceType
import co.touchlab.kmmbridgekickstart.logButtonClicked
import coil3.ImageLoader
import coil3.compose.AsyncImage
import com.alvatix.composeui.UnderlineTextButtonMD
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.pager.HorizontalPagerIndicator
import com.ellario.resources.Inter_SemiBold
import com.ellario.resources.Res
import com.ellario.resources.continuer
import com.ellario.resources.customization_options
import com.ellario.resources.customize
import com.ellario.resources.privacy_made_simple
import com.ellario.resources.protect_your_sensitive_apps
import com.ellario.resources.safe_from_prying_eyes
import com.ellario.resources.secure
import com.ellario.resources.skip
import com.ellario.resources.your_apps
import com.ellario.resources.your_security_experience
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Entry point of the onboarding screen; requestContinue is called both by Skip and by the main
 * button on the last page, so the caller must treat either as leaving the flow.
 */
@Composable
fun OnboardingScreenContent(
    requestContinue: () -> Unit,
) {
    // The analytics instance comes from Koin, so a binding for ICommonAnalytics must exist
    // wherever this screen is composed.
    val commonAnalytics: ICommonAnalytics = koinInject()
    // Rebuilt on each recomposition from localized strings. The first page passes an empty
    // titleText2, so its title renders as the gradient text followed by a lone space. All three
    // pages point at the same image path.
    val list =
        listOf(
            OnboardingSwipeUniquePageData(
                titleText = stringResource(Res.string.privacy_made_simple),
                titleText2 = "",
                subtitleText = stringResource(Res.string.safe_from_prying_eyes),
                buttonText = stringResource(Res.string.continuer),
                imagePath = "drawable/shield_lock.png",
            ),
            OnboardingSwipeUniquePageData(
                titleText = stringResource(Res.string.secure),
                titleText2 = stringResource(Res.string.your_apps),
                subtitleText = stringResource(Res.string.protect_your_sensitive_apps),
                buttonText = stringResource(Res.string.continuer),
                imagePath = "drawable/shield_lock.png",
            ),
            OnboardingSwipeUniquePageData(
                titleText = stringResource(Res.string.customize),
                titleText2 = stringResource(Res.string.your_security_experience),
                subtitleText =
                    stringResource(
                        Res.string.customization_options,
                    ),
                buttonText = stringResource(Res.string.continuer),
                imagePath = "drawable/shield_lock.png",
            ),
        )
    // The page count is read through a lambda over the list, so it always matches the number of
    // entries; with three entries the valid pages are 0, 1 and 2.
    val pagerState = rememberPagerState(pageCount = list::size)
    val coroutineScope = rememberCoroutineScope()
    // Chosen from pagerState.currentPage, not from the page index the pager hands to its content
    // lambda. So whatever page is being laid out shows the text and image of the settled current
    // page.
    val currentItem = list[pagerState.currentPage]

    // Swipes and the button's animateScrollToPage both move this same state, which in turn drives
    // currentItem and the indicator.
    HorizontalPager(
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.surface.primary),
        ) {
            // Uses fillMaxWidth and then wrapContentWidth(End) so the button sits at the right
            // edge; the 48.dp vertical padding keeps it below the top of the screen.
            UnderlineTextButtonMD(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.End)
                        .align(Alignment.TopEnd)
                        .padding(horizontal = 16.dp, vertical = 48.dp),
                text = stringResource(Res.string.skip),
                onClick = {
                    coroutineScope.launch(Dispatchers.IO) {
                        // Runs on the IO dispatcher in the composition's scope; requestContinue
                        // below is called without waiting for this log to finish.
                        commonAnalytics.logButtonClicked("onboarding_skip")
                    }
                    requestContinue()
                },
            )

            // Read here because ImageLoader needs an Android Context; this ties this block to the
            // Android platform.
            val context = LocalContext.current
            // Horizontal image inset scales with screen width: Large and Medium use a tenth, Small
            // a twentieth. For example, a 400 dp wide screen gives 40.dp on Large or Medium and
            // 20.dp on Small.
            val dpValue =
                when (val device = getDeviceType()) {
                    is DeviceType.Large -> (device.screenWidthDp / 10).dp
                    is DeviceType.Medium -> (device.screenWidthDp / 10).dp
                    is DeviceType.Small -> (device.screenWidthDp / 20).dp
                }
            // Bottom padding is a third of the screen height for every device type (900 dp high
            // gives 300.dp). This leaves room for the bottom panel drawn over the lower part of
            // the Box.
            AsyncImage(
                modifier =
                    Modifier.fillMaxWidth().padding(
                        start = dpValue,
                        end = dpValue,
                        top = 88.dp,
                        bottom =
                            when (val device = getDeviceType()) {
                                is DeviceType.Large -> (device.screenHeighDp / 3).dp
                                is DeviceType.Medium -> (device.screenHeighDp / 3).dp
                                is DeviceType.Small -> (device.screenHeighDp / 3).dp
                            },
                    ),
                model = Res.getUri(currentItem.imagePath),
                contentDescription = null,
                imageLoader = ImageLoader(context),
            )
            // Drawn after the image inside the Box, so it paints on top of it, anchored to the
            // bottom centre.
            FloatingBottomOnboarding(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter),
                currentItem = currentItem,
                pagerState = pagerState,
                requestContinue = requestContinue,
            )
        }
    }
}

/**
 * Lays out one page's title and subtitle in a vertically scrollable column on the primary surface
 * colour. It takes everything it shows from the data argument and keeps no state of its own.
 */
@Composable
@OptIn(ExperimentalTextApi::class)
fun OnboardingSwipeUniquePage(data: OnboardingSwipeUniquePageData) {
    // Loaded through the Compose resources Font call, which is composable, so the family is
    // rebuilt on each recomposition.
    val font =
        FontFamily(
            Font(Res.font.Inter_SemiBold),
        )

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(AppTheme.colors.surface.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Three blue stops fill the first title part only; the brush uses linearGradient's default
        // start and end, which run from the top-left corner toward the bottom-right.
        val gradientColors =
            listOf(
                Color(0xFF2970FF),
                Color(0xFF387BFF),
                Color(0xFFB2CCFF),
            )
        val gradientBrush =
            Brush.linearGradient(
                colors = gradientColors,
            )
        // Only titleText gets the gradient span. The space and titleText2 fall back to the Text's
        // White colour, so "Secure" and "your apps" render as a gradient word followed by white
        // text.
        val annotatedText =
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        brush = gradientBrush,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(data.titleText)
                }

                append(" ${data.titleText2}")
            }
        // The explicit fontSize and the style both say 32.sp. The explicit parameters take
        // precedence over the style, while fontFamily comes only from the style.
        Text(
            text = annotatedText,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally),
            fontSize = 32.sp,
            color = Color.White,
            style =
                TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 32.sp,
                    fontFamily = font,
                ),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Fixed 24.sp line height with 16.sp text spaces multi-line subtitles evenly; the side
        // padding keeps long lines off the screen edges.
        Text(
            text = data.subtitleText,
            color = Color.White,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
            fontFamily = font,
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
        )
    }
}

/**
 * Bottom panel showing the current page's title, subtitle, page indicator and main button. The
 * caller must pass the same PagerState that drives the pager, or the indicator and the button's
 * paging act on a different pager.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun FloatingBottomOnboarding(
    currentItem: OnboardingSwipeUniquePageData,
    pagerState: PagerState,
    requestContinue: () -> Unit,
    modifier: Modifier,
) {
    // Needed because animateScrollToPage is a suspend function and cannot be called directly from
    // onClick.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(AppTheme.colors.surface.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Uses two blue stops, unlike the three in OnboardingSwipeUniquePage, so the gradient here
        // goes straight from the darker to the lighter blue.
        val gradientColors =
            listOf(
                Color(0xFF2970FF),
                Color(0xFFB2CCFF),
            )
        val font =
            FontFamily(
                Font(Res.font.Inter_SemiBold),
            )
        val gradientBrush =
            Brush.linearGradient(
                colors = gradientColors,
            )
        // Same split as the page layout: gradient on titleText, and white for a space plus
        // titleText2.
        val annotatedText =
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        brush = gradientBrush,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(currentItem.titleText)
                }
                append(" ${currentItem.titleText2}")
            }

        Text(
            text = annotatedText,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
            fontSize = 32.sp,
            color = Color.White,
            style =
                TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 32.sp,
                    fontFamily = font,
                ),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))

        ParagraphMDSemiBold(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(horizontal = 32.dp),
            text = currentItem.subtitleText,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Reads pagerState for the active dot, so it updates on swipes as well as button presses.
        HorizontalPagerIndicator(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp),
            pagerState = pagerState,
            indicatorsMainColor = AppTheme.colors.surface.brandSolid,
            indicatorsSecondaryColor = AppTheme.colors.surface.quaternary,
        )
        // Advances while a next page exists and otherwise finishes the flow. With three pages,
        // pressing on page 1 checks 2 < 3 and animates to page 2; pressing on page 2 checks 3 < 3,
        // which fails, so requestContinue is called.
        BrandButton(
            text = currentItem.buttonText,
            modifier = Modifier.padding(horizontal = 16.dp),
            onClick = {
                if ((pagerState.currentPage + 1) < pagerState.pageCount) {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                } else {
                    requestContinue()
                }
            },
        )

        Spacer(modifier = Modifier.height(64.dp))
    }
}

/**
 * Linear interpolation between start and stop. A fraction of 0 gives start, 1 gives stop, and 0.25
 * between 10 and 20 gives 0.75 × 10 + 0.25 × 20 = 12.5. The fraction is not clamped, so 1.5
 * extrapolates to 25.
 */
fun lerp(
    start: Float,
    stop: Float,
    fraction: Float,
): Float = ((1 - fraction) * start) + (fraction * stop)

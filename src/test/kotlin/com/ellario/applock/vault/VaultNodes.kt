package com.ellario.applock.vault

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import coil3.compose.AsyncImagePainter

/** The vault screens' back buttons (first) and unlock banner: tappable nodes without a role, unlike tabs, checkboxes, buttons. */
val backButtons = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)

/** What each of Coil's images on screen was asked to show: AsyncImage gives no semantics to find it by. */
fun ComposeTestRule.shownImages(): List<Any?> = onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { images(it.layoutInfo) }

private fun images(node: LayoutInfo): List<Any?> = node.getModifierInfo().map { it.modifier }
    .filter { it.javaClass.name == "coil3.compose.internal.ContentPainterElement" }
    .map { element ->
        val painter = element.javaClass.getDeclaredField("painter").apply { isAccessible = true }.get(element) as AsyncImagePainter
        painter.input.value.request.data
    } + (node.javaClass.getMethod("getZSortedChildren").invoke(node) as MutableVector<*>).asMutableList().flatMap { images(it as LayoutInfo) }

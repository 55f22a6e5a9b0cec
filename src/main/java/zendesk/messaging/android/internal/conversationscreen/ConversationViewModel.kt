/*
 * Keeps displayed form fields keyed by index in memory and mirrors them into the SavedStateHandle,
 * so reads fall back to saved state after the view model is recreated.
 */
package zendesk.messaging.android.internal.conversationscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import zendesk.ui.android.conversation.form.DisplayedField

internal class ConversationViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val mapOfDisplayedFieldViews: MutableMap<Int, DisplayedField> = mutableMapOf()

    private companion object {

        @Deprecated(
            message = "This key is used to keep child views state. This would change when the hierarchy of child " +
                "views is changed in the layout-(xml/compose) and should be handled carefully. MessagingViews might " +
                "only partially retain the view state affects how action items (Fill & Next) are displayed in" +
                "ActionFormFieldView."
        )
        private const val MAP_OF_DISPLAYED_FIELD_VIEWS = "mapOfDisplayedFields"
    }

    /**
     * A non-empty saved map wins; an empty or absent one falls back to the in-memory map.
     */
    val mapOfDisplayedFields: Map<Int, DisplayedField>
        get() = savedStateHandle.get<Map<Int, DisplayedField>>(MAP_OF_DISPLAYED_FIELD_VIEWS)
            ?.takeIf { it.isNotEmpty() } ?: mapOfDisplayedFieldViews

    fun updateMapOfDisplayedFields(displayedField: DisplayedField) {
        // Seeding from saved state when memory is empty keeps fields saved before recreation: with
        // saved {0:a, 1:b}, an update at index 1 gives {0:a, 1:c}.
        if (mapOfDisplayedFieldViews.isEmpty()) {
            savedStateHandle.get<Map<Int, DisplayedField>>(MAP_OF_DISPLAYED_FIELD_VIEWS)
                ?.let { mapOfDisplayedFieldViews.putAll(it) }
        }
        mapOfDisplayedFieldViews[displayedField.index] = displayedField
        savedStateHandle[MAP_OF_DISPLAYED_FIELD_VIEWS] = mapOfDisplayedFieldViews
    }
}

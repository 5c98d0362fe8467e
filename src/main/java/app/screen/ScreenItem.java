/*
 * Turns a CacheEntry into an immutable list row. It copies the field definition, derives
 * visibility and validity flags, and formats the displayed text by grouping and capitalization.
 * For list diffing, identity is the key, content compares raw text, value, timestamp and three
 * flags, and the view type is the field type. ScreenBinder reads these fields to fill holders and
 * filter rows.
 */
package app.screen;

import app.cache.CacheEntry;
import app.list.ListItem;

import payments.CapitalizationMode;
import payments.FieldDefinition;
import payments.FieldType;

import commonutil.TextUtils2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public final class ScreenItem implements ListItem {
   public final FieldType type;
   public final String formattedText;
   /**
    * Holds the entry's current value, despite the name; null means no value has been entered.
    */
   public final String hint;
   public final String key;
   public final boolean readOnly;
   public final String text;
   public final String title;
   public final Long timestamp;
   /**
    * True when the field is enabled and it either has a blank default with a null value or a value
    * equal to the empty string.
    */
   public final boolean visible;
   public final boolean enabled;
   public final boolean required;
   /**
    * True when the entry was marked invalid or its text value fails the validation pattern.
    */
   public final boolean hasAction;

   public ScreenItem(CacheEntry entry) {
      FieldDefinition definition = entry.definition;
      this.type = definition.type;
      this.key = definition.key;
      this.title = definition.title;
      String text = definition.defaultText;
      this.text = text;
      this.hint = entry.value;
      this.enabled = !definition.disabled;
      this.visible = !entry.definition.disabled
         && (TextUtils2.isBlank(entry.definition.defaultText) && this.hint == null || Objects.equals(entry.value, ""));
      boolean readOnly = this.readOnly = entry.readOnly;
      boolean invalid;
      if (!entry.markedInvalid) {
         // a text value is checked against the field's validation pattern, if any
         String validationPattern = definition.validationPattern;
         // Only TEXT fields with a non-empty value and a pattern are checked, and the whole value
         // must match. For example, [0-9]+ accepts 123 but rejects 12a. The pattern is compiled on
         // every construction.
         if (this.type == FieldType.TEXT && TextUtils2.isNotEmpty(this.hint) && validationPattern != null
               ? Pattern.compile(validationPattern).matcher(this.hint).matches()
               : true) {
            invalid = false;
         } else {
            invalid = true;
         }
      } else {
         invalid = true;
      }

      this.hasAction = invalid;
      // The displayed text falls back to the default only for an editable item with a null value;
      // a read-only item shows its value even when that value is null.
      if (readOnly || this.hint != null) {
         text = this.hint;
      }

      ArrayList groupSizes = definition.groupSizes;
      CapitalizationMode capitalization = definition.capitalization;
      if (TextUtils2.isNotEmpty(text) && (TextUtils2.hasItems(groupSizes) || capitalization != null) && !TextUtils2.isBlank(text)) {
         // splits the value into space-separated groups and applies the capitalization mode
         StringBuilder builder = new StringBuilder();
         int group = 0;
         int groupLength = 0;
         char previous = ' ';
         // Walks every character once. Input spaces are never appended and only mark a word start,
         // so all output spacing comes from the group sizes.
         for (int index = 0; index <= text.length() && index != text.length(); index++) {
            char ch = text.charAt(index);
            if (ch == ' ') {
               previous = ' ';
            } else {
               // Example: with group sizes [4, 4], the text 1234 5678 9 gives 1234 5678. Once a
               // group reaches its size, the next character opens a new group behind a space, and
               // characters beyond the last group are dropped.
               if (TextUtils2.hasItems(groupSizes) && ((Integer)groupSizes.get(group)).intValue() == groupLength) {
                  group++;
                  if (group >= groupSizes.size()) {
                     break;
                  }

                  builder.append(' ');
                  groupLength = 0;
               }

               if (capitalization != null) {
                  // The mode is selected by ordinal, so reordering CapitalizationMode constants
                  // changes the output; ordinals other than 1, 2 and 3 leave case untouched.
                  // Example with no group sizes and ordinal 2: ann lee becomes AnnLee.
                  int ordinal = capitalization.ordinal();
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal == 3) {
                           // every letter upper case
                           ch = Character.toUpperCase(ch);
                        }
                     } else {
                        // first letter of each word upper case
                        ch = previous == ' ' ? Character.toUpperCase(ch) : Character.toLowerCase(ch);
                     }
                  } else if (group == 0 && groupLength == 0) {
                     // only the very first letter upper case
                     ch = Character.toUpperCase(ch);
                  } else {
                     ch = Character.toLowerCase(ch);
                  }
               }

               builder.append(ch);
               groupLength++;
               // previous tracks the last appended input character, not the inserted group space,
               // so a group break does not start a new word for ordinal 2.
               previous = ch;
            }
         }

         text = builder.toString();
      }

      this.formattedText = text;
      this.required = entry.definition.required;
      Long timestamp = entry.timestamp;
      // A missing timestamp is replaced by the entry's fallback, so sameContent compares the
      // resolved values.
      this.timestamp = timestamp == null ? entry.fallbackTimestamp() : timestamp;
   }

   @Override
   public final Object viewType() {
      return this.type;
   }

   @Override
   public final boolean sameKey(ListItem other) {
      if (other instanceof ScreenItem) {
         ScreenItem item = (ScreenItem)other;
         // Two rows are the same list entry when their keys are equal, including when both keys
         // are null.
         return Objects.equals(this.key, item.key);
      }

      return false;
   }

   @Override
   public final boolean sameContent(ListItem other) {
      if (other instanceof ScreenItem) {
         ScreenItem item = (ScreenItem)other;
         // formattedText, title, enabled and visible are not compared, so a change in only those
         // fields does not count as new content.
         if (Objects.equals(this.text, item.text)
            && Objects.equals(this.hint, item.hint)
            && Objects.equals(this.timestamp, item.timestamp)
            && this.required == item.required
            && this.readOnly == item.readOnly
            && this.hasAction == item.hasAction) {
            return true;
         }
      }

      return false;
   }
}

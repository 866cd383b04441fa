/*
 * Maps question kinds to and from their JSON names.
 */
package vigo.sdk;

import java.util.Locale;

/**
 * Kinds of scenario question. In JSON each is its constant's name in lower case ("select_single");
 * an unknown name throws IllegalArgumentException.
 */
public enum QuestionType {
    RATE, SELECT, SELECT_SINGLE, COMMENT;

    static QuestionType fromString(String type) {
        // Locale.ROOT keeps the case change the same on every device locale; a null name throws
        // NullPointerException.
        return valueOf(type.toUpperCase(Locale.ROOT));
    }

    String asString() {
        return name().toLowerCase(Locale.ROOT);
    }
}

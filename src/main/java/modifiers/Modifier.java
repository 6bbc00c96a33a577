/*
 * Lists the Java declaration modifier keywords, from access levels through STRICTFP.
 */
package modifiers;

public enum Modifier {

    PUBLIC,

    PROTECTED,

    PRIVATE,

    ABSTRACT,

    DEFAULT,

    STATIC,

    FINAL,

    TRANSIENT,

    VOLATILE,

    SYNCHRONIZED,

    NATIVE,

    STRICTFP
}

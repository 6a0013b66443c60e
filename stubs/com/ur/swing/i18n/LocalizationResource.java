// Stand-in for the host program's base type of text resources; no member is called.
package com.ur.swing.i18n;

public interface LocalizationResource {
}

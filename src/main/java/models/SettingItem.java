/*
 * Key/value pair; isValid needs a non-empty key and a non-null value.
 */
package models;

public final class SettingItem {
    public String key;
    public String value;

    public final boolean isValid() {
        return key != null && !key.isEmpty() && value != null;
    }
}

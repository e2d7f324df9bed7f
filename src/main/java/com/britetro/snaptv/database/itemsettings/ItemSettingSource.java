/*
 * Empty marker interface that the settings repository implements.
 */
package com.britetro.snaptv.database.itemsettings;

public interface ItemSettingSource {
}

package com.telvovia.stbemu.portal.data;

import com.telvovia.prefs.Preferences;
import com.telvovia.stbemu.database.DBPortalData;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.webbridge.SettingsStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One settings group of a profile's firmware (player, video, ...), kept in the portal_data table:
 * one row per key, with the group as tag, the key as name, and the owning profile's id. Before the
 * store is injected, or for a profile that has no row yet, the values live in memory only.
 */
public final class PortalSettingsStore implements Preferences {

    final BootSettings host;
    final String tag;

    private final SettingsStore memory = new SettingsStore();

    PortalSettingsStore(BootSettings host, String tag) {
        this.host = host;
        this.tag = tag;
    }

    private boolean isStored() {
        return host.portalStore != null && host.profile.id != null;
    }

    private DBPortalData findRow(String key) {
        return (DBPortalData) host.portalStore.observeAll(DBPortalData.class)
                .a(new PortalDataQuery(this, key))
                .a(ResultListMapper.getInstance())
                .c(null);
    }

    private List<DBPortalData> rows() {
        return host.portalStore.findWhere(DBPortalData.class,
                DBPortalDataDao.Properties.profileId.a(host.profile.id),
                DBPortalDataDao.Properties.tag.a(tag));
    }

    @Override
    public String getString(String key) {
        if (!isStored()) {
            return memory.getString(key);
        }
        return (String) host.portalStore.observeAll(DBPortalData.class)
                .a(new PortalDataQuery(this, key))
                .a(ResultRowsMapper.getInstance())
                .a(WrappedValueGetter.getInstance())
                .c(null);
    }

    @Override
    public String getStringOrNull(String key) {
        return getString(key);
    }

    @Override
    public boolean putString(String key, String value) {
        if (!isStored()) {
            return memory.putString(key, value);
        }
        final DBPortalData row = findRow(key);
        if (row == null) {
            host.portalStore.insert(new DBPortalData(null, tag, key, value, host.profile.id));
        } else {
            row.value = value;
            host.portalStore.update(row);
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return getKeys().isEmpty();
    }

    @Override
    public Collection<String> getKeys() {
        if (!isStored()) {
            return new ArrayList<>(memory.getKeys());
        }
        final List<String> keys = new ArrayList<>();
        for (DBPortalData row : rows()) {
            keys.add(row.name);
        }
        return keys;
    }

    @Override
    public Collection<String> getValues() {
        if (!isStored()) {
            return new ArrayList<>(memory.getValues());
        }
        final List<String> values = new ArrayList<>();
        for (DBPortalData row : rows()) {
            values.add(row.value);
        }
        return values;
    }

    @Override
    public boolean containsKey(String key) {
        return isStored() ? findRow(key) != null : memory.containsKey(key);
    }

    @Override
    public boolean remove(String key) {
        if (!isStored()) {
            return memory.remove(key);
        }
        final DBPortalData row = findRow(key);
        if (row != null) {
            host.portalStore.deleteById(DBPortalData.class, row.getId());
        }
        return row != null;
    }

    @Override
    public boolean clear() {
        if (!isStored()) {
            return memory.clear();
        }
        for (DBPortalData row : rows()) {
            host.portalStore.deleteById(DBPortalData.class, row.getId());
        }
        return true;
    }

    @Override
    public Boolean getBoolean(String key) {
        return Boolean.valueOf(getString(key));
    }

    @Override
    public boolean putBoolean(String key, Boolean value) {
        return putString(key, String.valueOf(value));
    }

    @Override
    public Integer getIntegerOrNull(String key) {
        try {
            return Integer.valueOf(getString(key));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public Integer getInteger(String key) {
        final Integer value = getIntegerOrNull(key);
        return value == null ? 0 : value;
    }

    @Override
    public boolean putInteger(String key, Integer value) {
        return putString(key, String.valueOf(value));
    }

    @Override
    public String toString() {
        return String.format("%s {tag: %s, profile: %s}", getClass().getSimpleName(), tag, host.profile.id);
    }
}

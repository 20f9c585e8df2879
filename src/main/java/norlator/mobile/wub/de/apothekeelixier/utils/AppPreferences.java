/*
 * Keeps app settings in the default SharedPreferences under fixed keys, with a getter and setter
 * per setting plus generic string access by key. The five condition acceptance flags are also
 * cached in Boolean fields. Null means not yet read; the first getter call loads the stored value,
 * false if absent, and keeps it, and each accept method sets the cache to true and writes the key.
 * Most writes use apply, which stores asynchronously; setNeedsApiV2Migration and clear use commit,
 * which writes before returning.
 */
package norlator.mobile.wub.de.apothekeelixier.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.api.Texts;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Scoped as a singleton, so the injector shares one instance and with it one set of cached flags.
 */
@Singleton
public class AppPreferences {
    /**
     * A cached flag stays null until it is read or set and is never reloaded from storage
     * afterwards, so a change made through removeKey or clear is not seen by its getter.
     */
    private Boolean interactionConditionsAccepted;
    private Boolean leafletConditionsAccepted;
    private Boolean needsApiV2Migration;
    private Boolean reminderConditionsAccepted;
    private Boolean reservationConditionsAccepted;
    private SharedPreferences preferences;
    private Boolean specialOffersConditionsAccepted;

    public AppPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The cache is set before the write, so isInteractionConditionsAccepted returns true at once,
     * even while apply is still storing the value.
     */
    public void acceptInteractionConditions() {
        this.interactionConditionsAccepted = Boolean.valueOf(true);
        this.preferences.edit().putBoolean("KEY_INTERACTION_CONDITIONS_ACCEPTED", true).apply();
    }

    public void acceptLeafletConditions() {
        this.leafletConditionsAccepted = Boolean.valueOf(true);
        this.preferences.edit().putBoolean("KEY_LEAFLET_CONDITIONS_ACCEPTED", true).apply();
    }

    /**
     * Commit writes synchronously, so the flag is stored before this returns, unlike the apply
     * calls elsewhere.
     */
    public void setNeedsApiV2Migration(boolean enabled) {
        this.needsApiV2Migration = Boolean.valueOf(enabled);
        this.preferences.edit().putBoolean("KEY_NEEDS_API_V2_MIGRATION", enabled).commit();
    }

    public void setRatingVersion(String version) {
        this.preferences.edit().putString("RATING_VERSION", version).apply();
    }

    public void setRatingNeverShow(boolean neverShow) {
        this.preferences.edit().putBoolean("RATING_NEVER_SHOW", neverShow).apply();
    }

    /**
     * A null date throws NullPointerException when it is unboxed.
     */
    public void setRatingShowDate(Long date) {
        this.preferences.edit().putLong("RATING_SHOW_DATE", date.longValue()).apply();
    }

    public void acceptReminderConditions() {
        this.reminderConditionsAccepted = Boolean.valueOf(true);
        this.preferences.edit().putBoolean("KEY_REMINDER_CONDITIONS_ACCEPTED", true).apply();
    }

    public void setRemindersDeletedCount(int count) {
        this.preferences.edit().putInt("KEY_REMINDERS_DELETED_COUNT", count).apply();
    }

    public void setRemindersUpdatedCount(int count) {
        this.preferences.edit().putInt("KEY_REMINDERS_UPDATED_COUNT", count).apply();
    }

    public void acceptReservationConditions() {
        this.reservationConditionsAccepted = Boolean.valueOf(true);
        this.preferences.edit().putBoolean("KEY_RESERVATION_CONDITIONS_ACCEPTED", this.reservationConditionsAccepted.booleanValue()).apply();
    }

    public void setShouldRefreshPharmacy(boolean refresh) {
        this.preferences.edit().putBoolean("KEY_SHOULD_REFRESH_PHARMACY", refresh).apply();
    }

    public void acceptSpecialOffersConditions() {
        this.specialOffersConditionsAccepted = Boolean.valueOf(true);
        this.preferences.edit().putBoolean("KEY_SPECIALOFFERS_CONDITIONS_ACCEPTED", this.specialOffersConditionsAccepted.booleanValue()).apply();
    }

    public void setUserNeedsToBeInformedAboutRemindersUpdate(boolean needsToBeInformed) {
        this.preferences.edit().putBoolean("KEY_USER_NEEDS_TO_BE_INFORMED_ABOUT_REMINDERS_UPDATE", needsToBeInformed).apply();
    }

    public void setShouldShowNoReservationsFragment(boolean show) {
        this.preferences.edit().putBoolean("KEY_SHOULD_SHOW_NO_RESERVATIONS_FRAGMENT", show).apply();
    }

    /**
     * Reads the current value, inverts it and stores it; the default is false, so the first call
     * returns true.
     */
    public boolean toggleArticleLargeFont() {
        boolean useLargeFont = !isArticleLargeFont();
        this.preferences.edit().putBoolean("ARTICLE_LARGE_FONT", useLargeFont).apply();
        return useLargeFont;
    }

    /**
     * Removes every key synchronously; the cached acceptance fields keep their values, so their
     * getters go on returning what was cached before.
     */
    public void clear() {
        this.preferences.edit().clear().commit();
    }

    /**
     * 0 until a version has been stored.
     */
    public long getArConfigVersion() {
        return this.preferences.getLong("KEY_AR_CONFIG_VERSION", 0);
    }

    public boolean isArTutorialShown() {
        return this.preferences.getBoolean("KEY_AR_TUTORIAL_SHOWN_NEW", false);
    }

    public boolean isArticleLargeFont() {
        return this.preferences.getBoolean("ARTICLE_LARGE_FONT", false);
    }

    /**
     * The first call reads the stored value, false when absent, and caches it; later calls return
     * the cache without touching storage.
     */
    public boolean isInteractionConditionsAccepted() {
        if (this.interactionConditionsAccepted == null) {
            this.interactionConditionsAccepted = Boolean.valueOf(this.preferences.getBoolean("KEY_INTERACTION_CONDITIONS_ACCEPTED", false));
        }
        return this.interactionConditionsAccepted.booleanValue();
    }

    public boolean isLeafletConditionsAccepted() {
        if (this.leafletConditionsAccepted == null) {
            this.leafletConditionsAccepted = Boolean.valueOf(this.preferences.getBoolean("KEY_LEAFLET_CONDITIONS_ACCEPTED", false));
        }
        return this.leafletConditionsAccepted.booleanValue();
    }

    /**
     * Same lazy caching as the acceptance getters, applied to the migration flag.
     */
    public boolean needsApiV2MigrationEnabled() {
        if (this.needsApiV2Migration == null) {
            this.needsApiV2Migration = Boolean.valueOf(this.preferences.getBoolean("KEY_NEEDS_API_V2_MIGRATION", false));
        }
        return this.needsApiV2Migration.booleanValue();
    }

    /**
     * Returns null when no version has been stored.
     */
    public String getRatingVersion() {
        return this.preferences.getString("RATING_VERSION", null);
    }

    public boolean isRatingNeverShow() {
        return this.preferences.getBoolean("RATING_NEVER_SHOW", false);
    }

    /**
     * 0 when no date has been stored.
     */
    public long getRatingShowDate() {
        return this.preferences.getLong("RATING_SHOW_DATE", 0);
    }

    public boolean isReminderConditionsAccepted() {
        if (this.reminderConditionsAccepted == null) {
            this.reminderConditionsAccepted = Boolean.valueOf(this.preferences.getBoolean("KEY_REMINDER_CONDITIONS_ACCEPTED", false));
        }
        return this.reminderConditionsAccepted.booleanValue();
    }

    public int getRemindersDeletedCount() {
        return this.preferences.getInt("KEY_REMINDERS_DELETED_COUNT", 0);
    }

    public int getRemindersUpdatedCount() {
        return this.preferences.getInt("KEY_REMINDERS_UPDATED_COUNT", 0);
    }

    public boolean isReservationConditionsAccepted() {
        if (this.reservationConditionsAccepted == null) {
            this.reservationConditionsAccepted = Boolean.valueOf(this.preferences.getBoolean("KEY_RESERVATION_CONDITIONS_ACCEPTED", false));
        }
        return this.reservationConditionsAccepted.booleanValue();
    }

    /**
     * Defaults to true, unlike the other boolean settings, so a refresh is reported until false is
     * stored.
     */
    public boolean shouldRefreshPharmacy() {
        return this.preferences.getBoolean("KEY_SHOULD_REFRESH_PHARMACY", true);
    }

    public boolean isSpecialOffersConditionsAccepted() {
        if (this.specialOffersConditionsAccepted == null) {
            this.specialOffersConditionsAccepted = Boolean.valueOf(this.preferences.getBoolean("KEY_SPECIALOFFERS_CONDITIONS_ACCEPTED", false));
        }
        return this.specialOffersConditionsAccepted.booleanValue();
    }

    /**
     * Returns null for a missing key; getStringForKey behaves the same way.
     */
    public String getString(String key) {
        return this.preferences.getString(key, null);
    }

    public boolean isUserNeedsToBeInformedAboutRemindersUpdate() {
        return this.preferences.getBoolean("KEY_USER_NEEDS_TO_BE_INFORMED_ABOUT_REMINDERS_UPDATE", false);
    }

    public boolean isShowNoReservationsFragment() {
        return this.preferences.getBoolean("KEY_SHOULD_SHOW_NO_RESERVATIONS_FRAGMENT", false);
    }

    /**
     * Keys of every stored entry of any type, including the fixed setting keys and the text keys
     * written by putTexts.
     */
    public Set<String> getAllKeys() {
        return this.preferences.getAll().keySet();
    }

    public String getStringForKey(String key) {
        return this.preferences.getString(key, null);
    }

    public void removeKey(String key) {
        this.preferences.edit().remove(key).apply();
    }

    /**
     * A null value removes the key, as SharedPreferences editors treat putString with null.
     */
    public void putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    /**
     * All entries go into one editor and are applied together, so the texts are stored in a single
     * write, and existing keys with the same names are overwritten.
     */
    public void putTexts(Texts texts) {
        SharedPreferences.Editor editor = this.preferences.edit();
        for (Map.Entry<String, String> entry : texts.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public void setArConfigVersion(long version) {
        this.preferences.edit().putLong("KEY_AR_CONFIG_VERSION", version).apply();
    }

    public void setArTutorialShown(boolean shown) {
        this.preferences.edit().putBoolean("KEY_AR_TUTORIAL_SHOWN_NEW", shown).apply();
    }
}

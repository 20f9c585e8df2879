/*
 * Finds user entries stored under preference keys that start with the User class's package name
 * and parses them with Gson. It passes the first entry that parses to UserPersistence, then
 * deletes that entry's old key. Each removeStoredUser call handles at most one entry.
 */
package norlator.mobile.wub.de.apothekeelixier.di.serialization

import com.google.gson.Gson
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences

class UserKeyCleaner(
    private val userPersistence: UserPersistence,
    private val appPreferences: AppPreferences,
    private val gson: Gson
) {
    // Keys of the old user entries start with the package name of the User class
    private val keyPrefix: String = User::class.java.getPackage()?.name ?: ""

    /**
     * Entries that fail to parse become User.NONE and are skipped. They are never returned, so
     * their keys stay in place.
     */
    private fun findFirstValidUser(): Pair<User, String>? {
        return appPreferences.allKeys
            .filter { it.startsWith(keyPrefix) }
            .map { key ->
                try {
                    gson.fromJson(appPreferences.getString(key), User::class.java) to key
                } catch (e: Exception) {
                    User.NONE to key
                }
            }
            .firstOrNull() { it.first != User.NONE }
    }

    private fun deleteUser(user: User?) {
        user?.let { userPersistence.saveUser(it) }
    }

    /**
     * Checks only the key prefix, so this can stay true after removeStoredUser when only
     * unparseable entries remain.
     */
    fun hasStoredUsers(): Boolean = appPreferences.allKeys.any { it.startsWith(keyPrefix) }

    fun removeStoredUser() {
        findFirstValidUser()?.let { (user, keyToBeRemoved) ->
            deleteUser(user)
            appPreferences.removeKey(keyToBeRemoved)
        }
    }
}

/*
 * Reads and writes one user record under a single fixed key. saveUser serializes with Gson before
 * storing, while the JSON variants store and return the raw text unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.di.serialization

import com.google.gson.Gson
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences

/**
 * Persists the user as JSON in the app preferences.
 */
class UserPersistence(
    private val appPreferences: AppPreferences,
    private val gson: Gson
) {

    private fun storeUser(user: User) {
        gson.toJson(user).let {
            storeUserJson(it)
        }
    }

    private fun storeUserJson(json: String) {
        appPreferences.putString(USER_KEY, json)
    }

    fun loadUser(): User {
        // A missing entry yields a new default User rather than null.
        val userJson = appPreferences.getString(USER_KEY) ?: return User()
        return gson.fromJson(userJson, User::class.java)
    }

    fun loadUserJson(): String {
        return appPreferences.getString(USER_KEY) ?: ""
    }

    fun saveUser(value: User) = storeUser(value)

    /**
     * Text stored here is not checked, and loadUser later parses it as a User.
     */
    fun saveUserJson(value: String) = storeUserJson(value)

    companion object {
        private const val USER_KEY = "user:data"
    }

}

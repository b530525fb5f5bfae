/*
 * Converts a remote user through the mapper and inserts the result into the local database.
 */
package app.chat

import com.melvinia.beacon.internal.data.local.db.UserDao
import com.melvinia.beacon.internal.data.remote.chat.UserApi

class UserSaver(val userDao: UserDao, val mapper: ChatEventMapper) {

    suspend fun insertUser(api: UserApi) {
        userDao.insert(mapper.mapToUserDB(api))
    }


}

/*
 * Holds the instance id service and logger that both token listeners use.
 */
package app.firebase

import com.google.firebase.iid.FirebaseInstanceId
import logging.Logger

class FirebaseTokenSource(
    val firebaseId: FirebaseInstanceId,
    val log: Logger
)

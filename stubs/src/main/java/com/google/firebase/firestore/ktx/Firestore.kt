// Stand-in for Cloud Firestore's Kotlin extension Firebase.firestore (Firebase is not served).
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

/** The default database. */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

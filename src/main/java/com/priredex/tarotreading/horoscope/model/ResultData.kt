/*
 * Models an outcome as Success with a value, Failure with a message, or Loading with a message and
 * an optional value; because the class is sealed, a when over it can cover all three cases.
 */
package com.priredex.tarotreading.horoscope.model

sealed class ResultData<T> {

    data class Success<T>(val value: T): ResultData<T>()
    data class Failure<T>(val message: String): ResultData<T>()
    data class Loading<T>(val message: String, val value: T? = null): ResultData<T>()

    companion object{
        fun <T> success(value: T): ResultData<T>{
            return Success(value)
        }
        fun <T> failure(error_msg: String = ""): ResultData<T>{
            return Failure(error_msg)
        }
        /**
         * Both arguments are optional, so a bare loading() call works.
         */
        fun <T> loading(message: String = "", value: T? = null): ResultData<T>{
            return Loading(message, value)
        }
    }

}

/*
 * Declares the account calls as Retrofit endpoints. Each method sends a form-encoded POST to a
 * path resolved against the Retrofit base URL and returns an RxJava Single that emits the parsed
 * response once or signals an error. Each @Field name becomes a key in the form body.
 */
package com.fendeto.stockinventorymanager.data.services;

import com.fendeto.stockinventorymanager.data.model.response.LoginResponse;
import com.fendeto.stockinventorymanager.data.model.response.RegistrationResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserService {

    @POST("v1/register.php")
    @FormUrlEncoded
    Single<RegistrationResponse> register(
            @Field("username") String username,
            @Field("email") String email,
            @Field("password") String password
    );

    @POST("v1/login.php")
    @FormUrlEncoded
    Single<LoginResponse> login(
            @Field("username") String username,
            @Field("password") String password
    );

    /**
     * Sends only the username and reuses LoginResponse as its result type.
     */
    @POST("v1/logout.php")
    @FormUrlEncoded
    Single<LoginResponse> logout(
            @Field("username") String username
    );
}

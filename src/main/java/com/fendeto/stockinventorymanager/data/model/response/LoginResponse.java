package com.fendeto.stockinventorymanager.data.model.response;

/**
 * Reply of the login and logout calls, read by Gson. No field of it is used yet.
 */
public class LoginResponse {
}

package com.fendeto.stockinventorymanager.data.model.response;

/**
 * Reply of the register call, read by Gson. No field of it is used yet.
 */
public class RegistrationResponse {
}

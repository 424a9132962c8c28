/*
 * Plain holder for the outcome of one request: the HTTP code, the server's own status code, its
 * message and any Set-Cookie value.
 */
package com.lanlano.icu.http.base;

public class BaseResponseStatus {
	public static final int SUCCESS_CODE = 200;
	public static final int ERROR_CODE = -1;
	public static final int SUCCESS_STATUS_CODE = 200;
	public boolean success;
	public int code;
	public String message;
	public String responseCookie;
	public int status_code;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getResponseCookie() {
		return responseCookie;
	}

	public void setResponseCookie(String responseCookie) {
		this.responseCookie = responseCookie;
	}

	public int getStatusCode() {
		return status_code;
	}

	public void setStatusCode(int status_code) {
		this.status_code = status_code;
	}

	/**
	 * Depends only on status_code and ignores the success field set through setSuccess; a status
	 * of 200 means success.
	 */
	public boolean isSuccess() {
		return status_code == 200;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

}

/*
 * Carries an error code and description as a Result. The no-argument constructor keeps default
 * code 100008 and the default description. The code-only constructor and setter keep the current
 * description, so only the two-argument forms set both.
 */
package org.seldenor.framework.response;

public final class ResponseError implements Result {

    private int errorType = 100008;
    private String errorDesc = "您当前的网络好像有些问题";

    public ResponseError() {
    }

    public ResponseError(int errorType) {
        setError(errorType);
    }

    public ResponseError(int errorType, String errorDesc) {
        setError(errorType, errorDesc);
    }

    public final String getErrorDesc() {
        return errorDesc;
    }

    public final int getErrorType() {
        return errorType;
    }

    public final void setError(int errorType) {
        this.errorType = errorType;
    }

    public final void setError(int errorType, String errorDesc) {
        this.errorType = errorType;
        this.errorDesc = errorDesc;
    }


}

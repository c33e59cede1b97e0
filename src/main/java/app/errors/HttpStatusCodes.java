/*
 * Names HTTP status codes as int constants, listed in no numeric order, so that callers compare a
 * response status against a name rather than a bare number.
 */
package app.errors;

public interface HttpStatusCodes {
    /**
     * Integer division by 100 gives the class: 2 success, 3 redirection, 4 client error, 5 server
     * error. For example, 416 / 100 = 4, so rangeNotSatisfiable is a client error.
     */
    int unprocessableEntity = 422;
    int notAcceptable = 406;
    int locked = 423;
    int rangeNotSatisfiable = 416;
    int temporaryRedirect = 307;
    /**
     * 419 and 420 are outside the standard HTTP status set, so generic clients may not recognise
     * them.
     */
    int pageExpired = 419;
    int methodNotAllowed = 405;
    int expectationFailed = 417;
    int gone = 410;
    int noContent = 204;
    int ok = 200;
    int partialContent = 206;
    int payloadTooLarge = 413;
    int enhanceYourCalm = 420;
    int internalServerError = 500;
    int multipleChoices = 300;
    int badRequest = 400;
    int badGateway = 502;
    int httpVersionNotSupported = 505;
    int nonAuthoritativeInfo = 203;
    int forbidden = 403;
    int lengthRequired = 411;
    int failedDependency = 424;
    int proxyAuthRequired = 407;
    int notModified = 304;
    int unsupportedMediaType = 415;
    int uriTooLong = 414;
    int requestTimeout = 408;
    int found = 302;
    int insufficientStorage = 507;
    int accepted = 202;
    int gatewayTimeout = 504;
    int movedPermanently = 301;
    int tooManyRequests = 429;
    int unauthorized = 401;
    int notFound = 404;
    int serviceUnavailable = 503;
    int useProxy = 305;
    int conflict = 409;
    int paymentRequired = 402;
    int notImplemented = 501;
    int seeOther = 303;
    int preconditionFailed = 412;
}

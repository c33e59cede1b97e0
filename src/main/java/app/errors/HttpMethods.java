/*
 * Names the HTTP request methods as upper-case string constants.
 */
package app.errors;

public interface HttpMethods {
    String put = "PUT";
    String get = "GET";
    String delete = "DELETE";
    String post = "POST";
    String head = "HEAD";
}

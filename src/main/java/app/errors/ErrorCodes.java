/*
 * Collects error code strings as named constants, so callers compare against these names instead
 * of repeating literals. Interface fields are implicitly public static final, so each one is a
 * compile-time constant that is inlined into the code using it. Changing a value therefore means
 * recompiling every caller. Matching with String.equals is exact and case-sensitive, so each
 * value's casing must stay exactly as written for comparisons to succeed.
 */
package app.errors;

/**
 * Implementing this interface to reach the constants unqualified also makes them part of the
 * implementing type's API; writing ErrorCodes.name avoids that.
 */
public interface ErrorCodes {
    String uploadStatusMismatch = "UploadStatusMismatch";
    String contentSha256Mismatch = "ContentSHA256Mismatch";
    String replicationConfigurationNotFound = "ReplicationConfigurationNotFoundError";
    String exceedQpsLimit = "ExceedQPSLimit";
    String concurrencyUpdateObjectLimit = "ConcurrencyUpdateObjectLimit";
    String unimplemented = "UnImplemented";
    String entityTooSmall = "EntityTooSmall";
    String internalError = "InternalError";
    String invalidAccessKeyId = "InvalidAccessKeyId";
    String storageClassNotMatch = "StorageClassNotMatch";
    String noSuchLifecycleConfiguration = "NoSuchLifecycleConfiguration";
    String notAppendable = "NotAppendable";
    String methodNotAllowed = "MethodNotAllowed";
    String signatureDoesNotMatch = "SignatureDoesNotMatch";
    String duplicateUpload = "DuplicateUpload";
    /**
     * found, notFound and forbidden use the same words as statuses in HttpStatusCodes, but these
     * are text codes, not numeric statuses, so the two kinds are never interchangeable.
     */
    String found = "Found";
    String noSuchKey = "NoSuchKey";
    String notFound = "NotFound";
    String noSuchUpload = "NoSuchUpload";
    String badDigest = "BadDigest";
    String invalidSecurityToken = "InvalidSecurityToken";
    String noSuchMirrorConfiguration = "NoSuchMirrorConfiguration";
    String partSizeSmall = "PartSizeSmall";
    String accessDenied = "AccessDenied";
    String mismatchObject = "MismatchObject";
    String offsetNotMatched = "OffsetNotMatched";
    String duplicateObject = "DuplicateObject";
    String invalidBucketName = "InvalidBucketName";
    String missingRequestBodyError = "MissingRequestBodyError";
    String contextCanceled = "ContextCanceled";
    String policyTooLarge = "PolicyTooLarge";
    String partsLenInvalid = "PartsLenInvalid";
    String noSuchBucket = "NoSuchBucket";
    String timeout = "Timeout";
    String bucketAlreadyExists = "BucketAlreadyExists";
    /**
     * Unlike the other values, this one is a phrase with spaces; an exact comparison succeeds only
     * if the compared text has the same spaces and capitals.
     */
    String requestedRangeNotSatisfiable = "Requested Range Not Satisfiable";
    String exceedRateLimit = "ExceedRateLimit";
    String invalidLocationConstraint = "InvalidLocationConstraint";
    String invalidPart = "InvalidPart";
    String invalidKey = "InvalidKey";
    String invalidRedirectLocation = "InvalidRedirectLocation";
    String missingSecurityHeader = "MissingSecurityHeader";
    String mirrorFailed = "MirrorFailed";
    String entityTooLarge = "EntityTooLarge";
    String invalidDigest = "InvalidDigest";
    String authorizationQueryParametersError = "AuthorizationQueryParametersError";
    String unexpectedContent = "UnexpectedContent";
    String prefixNotNextKeyPrefix = "PrefixNotNextKeyPrefix";
    String completingStatusNoExpiration = "CompletingStatusNoExpiration";
    String malformedPolicy = "MalformedPolicy";
    String uploadStatusNotUploading = "UploadStatusNotUploading";
    String forbidden = "Forbidden";
    String invalidPartOffset = "InvalidPartOffset";
    /**
     * tooManyRequests, exceedQpsLimit and exceedRateLimit are separate codes; a check against one
     * of them does not match the others.
     */
    String tooManyRequests = "TooManyRequests";
    String invalidObjectState = "InvalidObjectState";
    String noSuchBucketPolicy = "NoSuchBucketPolicy";
    String malformedAclError = "MalformedAclError";
    String noSuchCorsConfiguration = "NoSuchCORSConfiguration";
    String bucketNotEmpty = "BucketNotEmpty";
    String malformedBody = "MalformedBody";
    String bucketAlreadyOwnedByYou = "BucketAlreadyOwnedByYou";
    String invalidArgument = "InvalidArgument";
    String invalidVersionId = "InvalidVersionId";
    String noUploadPart = "NoUploadPart";
    String requestTimeTooSkewed = "RequestTimeTooSkewed";
    String tooManyBuckets = "TooManyBuckets";
    String noSuchWebsiteConfiguration = "NoSuchWebsiteConfiguration";
    String invalidRequest = "InvalidRequest";
    String partSizeNotMatch = "PartSizeNotMatch";
    String preconditionFailed = "PreconditionFailed";
}

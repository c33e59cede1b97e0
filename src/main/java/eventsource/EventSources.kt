package eventsource

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/** Utility factory for creating [okhttp3.sse.EventSource] instances. */
object EventSources {
  /**
   * Processes an already received OkHttp [Response] with a new event source that notifies
   * the given [listener].
   *
   * @param response the response to the initial request from which the byte stream can be obtained.
   * @param listener a listener instance which will be notified of event stream events.
   */
  @JvmStatic
  fun processResponse(
    response: Response,
    listener: EventSourceListener
  ) {
    // This uses the request that produced the response, and nothing here calls connect, so events
    // come only from the supplied response.
    val eventSource = RealEventSource(response.request, listener)
    eventSource.processResponse(response)
  }

  /**
   * Creates a new [okhttp3.sse.EventSource] using the given [client] and [request] to connect
   * to the event stream. The [listener] is notified on key event source lifecycle events.
   *
   * An `Accept: text/event-stream` header is added when the request has no `Accept` header.
   *
   * @param client the client used to make the underlying request.
   * @param request the request made over the connection.
   * @param listener the instance of [EventSourceListener] to notify of client actions and events.
   *
   * @return an [okhttp3.sse.EventSource] that has started connecting.
   */
  private fun createEventSource(
    client: OkHttpClient,
    request: Request,
    listener: EventSourceListener
  ): EventSource {
    // The event-stream Accept header is added only when none is set, so a caller's own Accept
    // header is sent unchanged.
    val request2 = if (request.header("Accept") == null) {
      request.newBuilder()
        .addHeader("Accept", "text/event-stream").build()
    } else {
      request
    }

    // connect runs before returning, so the caller gets an event source that has already started
    // connecting and need not start it.
    return RealEventSource(request2, listener)
      .also { eventSource -> eventSource.connect(client) }
  }

  /**
   * Creates a factory of [okhttp3.sse.EventSource] instances that connect with the given [client].
   *
   * @param client the client used to make the underlying requests.
   *
   * @return an [EventSource.Factory] for creating [okhttp3.sse.EventSource] using the
   * client and the request and listener provided to the factory.
   */
  @JvmStatic
  fun factory(client: OkHttpClient): EventSource.Factory = EventSource.Factory { request, listener ->
    createEventSource(client, request, listener)
  }
}

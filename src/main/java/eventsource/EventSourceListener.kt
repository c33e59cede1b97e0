package eventsource

import okhttp3.Response
import okhttp3.sse.EventSource

/**
 * Listener of events from an EventSource.
 */
abstract class EventSourceListener {

  /**
   * Invoked when an [EventSource] has been opened.
   *
   * @param eventSource The source for the event being notified.
   * @param response The response that initiated the event source.
   */
  open fun onOpen(eventSource: EventSource, response: Response) {}

  /**
   * Invoked when a new event is read.
   *
   * @param eventSource The originating event source.
   * @param id The event id if set, otherwise `null`
   * @param type The event type if set, otherwise `null`
   * @param data The event data
   */
  open fun onEvent(
    eventSource: EventSource,
    id: String?,
    type: String?,
    data: String
  ) {}

  /**
   * Invoked when the EventSource has been closed.
   *
   * @param eventSource The originating event source.
   */
  open fun onClosed(eventSource: EventSource) {}

  /**
   * Invoked when the EventSource has encountered a problem.
   *
   * @param eventSource The originating event source.
   * @param t The [Throwable] instance describing the causal problem if any.
   * @param response The [Response] from the remote resource, if available.
   */
  open fun onFailure(
    eventSource: EventSource,
    t: Throwable?,
    response: Response?
  ) {}
}

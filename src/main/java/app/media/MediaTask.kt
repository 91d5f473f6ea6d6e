/*
 * Packs one of several deferred jobs into a single Runnable: a constructor stores a branch number
 * and up to four objects, and run casts those objects back to the types that branch expects. The
 * jobs are: queueing registry work unless it was cancelled, forwarding a custom command, finishing
 * a pending connection, building a media queue once all artwork loads end, resolving a controller
 * for a waiting thread, completing a controller's connection handshake, running work against a
 * live session, replying to a method call, and performing an HTTP request. Each constructor has to
 * fill the slots the way its branch reads them, or run throws ClassCastException.
 */
package app.media

import android.graphics.Bitmap
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.session.DoneFutures
import app.callbacks.ResponseRunnable
import app.compat.CompatImpl
import app.compat.QueueEntry
import app.future.ResultFuture
import app.future.ValueFuture
import app.player.PlayableItem
import app.shared.ControllerRegistry
import app.shared.MethodResult
import app.util.AppLog
import app.util.Receiver
import app.util.ServiceCommand
import app.util.Signal
import space.velvovio.velvovio_mobile.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * A task whose work in [run] is chosen by [runMethod]; the four argument
 * slots hold whatever that work needs.
 */
class MediaTask : Runnable {

    /**
     * Picks the branch in run. The first two constructors fix it at 0 and 1. The generic
     * constructor takes it as an argument, and any value other than 0 through 8 falls through to
     * the HTTP branch.
     */
    @JvmField val runMethod: Int
    /**
     * The four slots have no fixed meaning of their own. Each branch of run casts them to its own
     * types, so the constructor and the branch must agree on the order.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val fourth: Any?
    @JvmField val third: Any?

    constructor(
        nativeMediaSession: ControllerRegistry,
        callback: AtomicBoolean,
        onConnect: RegistryTask,
        accepted: AtomicBoolean
    ) {
        // The task goes into fourth and the skip flag into third, which matches the way branch 0
        // reads them.
        runMethod = 0
        this.first = nativeMediaSession
        this.second = callback
        this.fourth = onConnect
        this.third = accepted
    }

    /**
     * The callbackReceiver parameter is never stored. Only the stub, command, extras and session
     * reach branch 1.
     */
    constructor(
        context: ServiceStub,
        callbackReceiver: ConnectionRequest,
        command: String,
        extras: Bundle,
        session: SessionHandle
    ) {
        runMethod = 1
        this.first = context
        this.second = command
        this.third = extras
        this.fourth = session
    }

    /**
     * Every branch from 2 up is built here. The arguments go straight into first through fourth in
     * order.
     */
    constructor(
        context: Any?,
        callbackReceiver: Any?,
        command: Any?,
        extras: Any?,
        runMethod: Int
    ) {
        this.runMethod = runMethod
        this.first = context
        this.second = callbackReceiver
        this.third = command
        this.fourth = extras
    }

    override fun run() {
        when (runMethod) {
            0 -> {
                val registry = first as ControllerRegistry
                val cancelled = second as AtomicBoolean
                val task = fourth as RegistryTask
                val skipped = third as AtomicBoolean
                // The cancel check and the enqueue happen under the registry's lock, so a cancel
                // made under the same lock lands either before the enqueue or after it, never in
                // between. When the work was cancelled, skipped is set so the caller can tell it
                // never ran.
                synchronized(registry.lock) {
                    if (!cancelled.get()) {
                        registry.enqueue(task)
                    } else {
                        skipped.set(true)
                    }
                }
            }
            1 -> {
                val stub = first as ServiceStub
                val command = second as String
                val extras = third as Bundle
                val session = fourth as SessionHandle
                // The command is not run here. It is handed on to the stub's executor, wrapped
                // with its session and extras.
                stub.executor.execute(ServiceCommand(stub, session, command, extras))
            }
            2 -> {
                val stub = first as ServiceStub
                val sessionFuture = second as PendingSession
                val listener = third as ConnectionListener
                val request = fourth as ConnectionRequest
                try {
                    // A zero timeout makes this a non-blocking check. If the session is not ready
                    // yet, TimeoutException is thrown and the request is rejected in the same way
                    // as a cancelled or failed future.
                    val session = sessionFuture.get(0L, TimeUnit.MILLISECONDS) as SessionHandle
                    // The listener is told only when markConnected returns true. It is attached to
                    // the session in either case.
                    if (stub.markConnected(request)) {
                        listener.target.notifyState(listener.payload, false)
                    }
                    session.addListener(listener)
                } catch (e: CancellationException) {
                    stub.host.reject(request)
                } catch (e: ExecutionException) {
                    stub.host.reject(request)
                } catch (e: InterruptedException) {
                    stub.host.reject(request)
                } catch (e: TimeoutException) {
                    stub.host.reject(request)
                }
            }
            3 -> {
                val loader = first as QueueLoader
                val counter = second as AtomicInteger
                val items = third as ArrayList<*>
                val bitmapFutures = fourth as ArrayList<*>
                // Only the last finished load builds the queue
                if (counter.incrementAndGet() == items.size) {
                    val list = ArrayList<QueueEntry>()
                    for (i in 0 until bitmapFutures.size) {
                        val future = bitmapFutures[i] as ValueFuture?
                        var bitmap: Bitmap? = null
                        // A null future, or one that was cancelled or failed, leaves the bitmap
                        // null. The entry is still added, just without artwork, so one bad image
                        // never drops an item from the queue.
                        if (future != null) {
                            try {
                                bitmap = DoneFutures.getDoneValue(future) as Bitmap?
                            } catch (e: CancellationException) {
                                AppLog.error("MediaSessionLegacyStub", "Failed to get bitmap", e)
                            } catch (e: ExecutionException) {
                                AppLog.error("MediaSessionLegacyStub", "Failed to get bitmap", e)
                            }
                        }
                        val description = MediaConverter.toDescription(items[i] as PlayableItem, bitmap)
                        val id = if (i == -1) -1L else i.toLong()
                        // The entry id is the item's index in the list.
                        list.add(QueueEntry(null, description, id))
                    }
                    LegacyStub.publishQueue((loader.owner as LegacyStub).sessionCompat, list)
                }
            }
            4 -> {
                val host = first as SessionBridge
                val result = second as AtomicReference<Any?>
                val controller = third as ControllerRecord
                val signal = fourth as Signal
                // The result is stored before the signal opens, so a thread blocked on the signal
                // reads the resolved value once it wakes.
                result.set(host.delegate.resolve(controller))
                signal.open()
            }
            5 -> {
                val stub = first as SessionStub
                val controller = second as ControllerRecord
                val session = third as SessionImpl
                val callback = fourth as ControllerCallback
                val registry = stub.controllers
                // The finally block disconnects the callback unless this turns true. That covers
                // the early returns for a released session or an unknown controller, and a
                // RemoteException from onConnected.
                var connected = false
                try {
                    stub.pendingControllers.remove(controller)
                    if (session.isReleased()) {
                        return
                    }
                    val binder = (controller.binderHolder as ControllerBinder).callback.asBinder()
                    val connectionResult = session.onConnect(controller)
                    if (registry.contains(controller)) {
                        AppLog.warn(
                            "MediaSessionStub",
                            "Controller $controller has sent connection request multiple times"
                        )
                    }
                    // A repeated request is logged but still re-registers the controller with the
                    // commands granted this time.
                    registry.add(binder, controller, connectionResult.sessionCommands, connectionResult.playerCommands)
                    val sequence = registry.sequenceFor(controller)
                    if (sequence == null) {
                        AppLog.warn("MediaSessionStub", "Ignoring connection request from unknown controller info")
                        return
                    }
                    val playerWrapper = session.playerWrapper
                    val buttons = session.commandButtons
                    val playerCommands = connectionResult.playerCommands
                    val adjustedButtons = stub.adjustButtons(buttons)
                    val platformToken = (session.legacyStub.sessionCompat.impl as CompatImpl).token.platformToken
                    val pendingIntent = session.pendingIntent
                    // The connection result's own layout and button items win. The session
                    // defaults are used only when the result leaves them null.
                    val layoutItems = connectionResult.layoutItems ?: session.layoutItems
                    val buttonItems = connectionResult.buttonItems ?: session.buttonItems
                    val extraItems = session.extraItems
                    val sessionCommands = connectionResult.sessionCommands
                    val availableCommands = playerWrapper.availableCommands()
                    val extras = session.sessionToken.impl.extras
                    val sessionExtras = session.sessionExtras
                    val state = ConnectionState(
                        1010001300, 9, stub, pendingIntent, layoutItems, buttonItems, extraItems,
                        sessionCommands, playerCommands, availableCommands, extras, sessionExtras,
                        adjustedButtons, platformToken
                    )
                    if (!session.isReleased()) {
                        try {
                            val sequenceNumber = sequence.next()
                            val bundle: Bundle
                            // A local callback gets the state object itself, wrapped in a binder.
                            // Any other callback gets a bundle built for the controller's version.
                            if (callback is LocalControllerCallback) {
                                bundle = Bundle()
                                bundle.putBinder(ConnectionState.KEY_BINDER, StateBinder(state))
                            } else {
                                bundle = state.toBundle(controller.version)
                            }
                            callback.onConnected(sequenceNumber, bundle)
                            connected = true
                        } catch (e: RemoteException) {
                            // the controller is unreachable; it gets disconnected below
                        }
                        if (connected && (!session.restrictPostConnect || !SessionImpl.isInternalController(controller))) {
                            session.sessionCallback.javaClass
                        }
                    }
                } finally {
                    if (!connected) {
                        StubUtil.disconnect(callback)
                    }
                }
            }
            6 -> {
                val session = first as SessionImpl
                val future = second as ResultFuture
                val receiver = third as Receiver
                val value = fourth as ValueFuture
                // Once the session is released, the receiver is skipped and the future completes
                // with null. A throw from the receiver fails the future instead.
                if (session.isReleased()) {
                    future.complete(null)
                } else {
                    try {
                        receiver.accept(value)
                        future.complete(null)
                    } catch (e: Throwable) {
                        future.fail(e)
                    }
                }
            }
            7 -> {
                val session = first as SessionImpl
                val action = second as PlayerAction
                val controller = third as ControllerRecord
                val args = fourth as List<*>
                // The action is dropped silently if the session was released after this task was
                // queued.
                if (!session.isReleased()) {
                    action.perform(session.playerWrapper, controller, args)
                }
            }
            8 -> {
                val result = first as MethodResult
                val code = second as String?
                val message = third as String?
                val details = fourth
                (result.delegate as MethodResult).reply(code, message, details)
            }
            else -> {
                // Runs the HTTP request described by the call arguments and posts
                // the response or the failure to the main thread
                val activity = first as MainActivity
                val args = second as Map<*, *>
                val url = third as String
                val result = fourth as MethodResult
                // The connection is held in a shared ref so the finally block can disconnect it
                // even when a later step throws. The same ref is also handed to the response
                // runnable.
                val connectionRef = Ref.ObjectRef<HttpURLConnection?>()
                try {
                    // A missing or blank method becomes GET. The value is uppercased so the GET
                    // test below matches however the caller spelled it.
                    val method = MainActivity.optString("method", args).ifBlank { "GET" }.uppercase()
                    val body = MainActivity.optString("body", args)
                    val headers = args["headers"] as? Map<*, *> ?: emptyMap<Any?, Any?>()
                    val connection = URL(url).openConnection() as HttpURLConnection
                    connectionRef.element = connection
                    connection.requestMethod = method
                    // Connecting may take up to 8 seconds and each read up to 18 seconds; going
                    // past either throws, and the failure branch reports it.
                    connection.connectTimeout = 8000
                    connection.readTimeout = 18000
                    connection.useCaches = false
                    connection.instanceFollowRedirects = true
                    for ((key, value) in headers) {
                        val name = key?.toString()?.trim()
                        // Headers with a null or blank name are skipped. A null value is sent as
                        // an empty string.
                        if (name == null || name.isBlank()) continue
                        connection.setRequestProperty(name, value?.toString() ?: "")
                    }
                    // A body is written only when it is non-empty and the method is not GET.
                    // Kotlin's toByteArray encodes it as UTF-8.
                    if (body.isNotEmpty() && method != "GET") {
                        connection.doOutput = true
                        connection.outputStream.use { it.write(body.toByteArray()) }
                    }
                    val responseCode = connection.responseCode
                    // A status from 200 to 399 is read from the normal stream, and anything else
                    // from the error stream. When the error stream is null, the text becomes an
                    // empty string.
                    val stream = if (responseCode in 200 until 400) {
                        connection.inputStream
                    } else {
                        connection.errorStream
                    }
                    val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
                    // The status line arrives under a null key and is filtered out. A header with
                    // several values is joined with ", ", so two Set-Cookie values become one
                    // string.
                    val headerMap = connection.headerFields
                        .filter { it.key != null && !it.key.isBlank() }
                        .mapValues { it.value?.joinToString(", ") ?: "" }
                    activity.mainHandler.post(ResponseRunnable(result, responseCode, connectionRef, text, headerMap))
                } catch (e: Throwable) {
                    // Any failure, from a malformed URL to a read timeout, is posted to the main
                    // thread instead of being thrown on this worker.
                    activity.mainHandler.post(CallbackRunnable(7, result, e))
                } finally {
                    connectionRef.element?.disconnect()
                }
            }
        }
    }
}

/*
 * Wraps one untyped delegate and serves it through many unrelated interfaces, and each method
 * casts delegate to the one type it needs. Which methods work therefore depends on what a
 * constructor or registerReceiver stored. The list methods (add2, addAll2, size, toArray,
 * copyToList) all share the ArrayList from the capacity constructor. Other methods forward to a
 * measurement service, a RecyclerView adapter, a settings repository, a content loader, a JSON
 * encoder builder or a crash controller. Calling a method whose type does not match the current
 * delegate fails at the cast.
 */
package app.bridge

import actions.ActionEvent
import actions.ListChangeCallback
import analytics.EventReceiver
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import breadcrumbs.BreadcrumbProvider
import callbacks.ItemListener
import callbacks.ResultListener
import app.theme.parcel.ArrayUtils
import measurement.ConfigContentLoader
import connectors.ComponentSource
import crash.BreadcrumbReceiver
import crash.CrashController
import crash.LogWriteTask
import crash.TaskAwait
import crash.UncaughtHandlingTask
import defs.Definition
import di.AppComponent
import holders.HolderTag
import inject.Cached
import inject.ValueProvider
import jobs.EventRunnable
import json.JsonDataEncoderBuilder
import json.JsonObjectEncoderContext
import linked.ListNode
import linking.LinkedFactory
import logging.LoggerRegistry
import maps.SmallMap
import measurement.ConsentCodes
import measurement.ConsentStatus
import measurement.EventLogger
import measurement.MeasurementService
import measurement.ServiceContainer
import app.model.PageRequest
import modules.AppModule
import nodes.NodeList
import org.json.JSONException
import org.json.JSONObject
import prefs.SettingKeys
import prefs.SettingsStore
import app.content.fetch.SettingsDataSource
import registry.DefinitionRegistry
import screens.ScreenController
import settings.CrashSettingsSource
import settingsapi.SettingsRepository
import support.IndexedProvider
import support.InstanceProvider
import suspension.SuspendHandle
import tasks.TaskContinuation
import tasks.TaskHandle
import wiring.ModuleFactory
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeoutException

class BridgeHolder : EventLogger, TaskContinuation, ComponentSource, EventReceiver, BreadcrumbProvider,
   ListChangeCallback, ItemListener, ResultListener
{
   // State read by every instance method; its runtime type decides which methods can be called. As
   // a JVM field it is public, so Java callers can read or replace it directly.
   @JvmField
   var delegate: Any? = null

   // The kind selects which delegate is created; other kinds leave it unset
   constructor(kind: Int, extra: Int)
   {
      // Kind 13 sets null, 22 sets the registry that clearEntries reads, and 24 sets a
      // ThreadLocal; any other kind, e.g. 5, returns early and leaves delegate at its null
      // default.
      if (kind != 13)
      {
         if (kind != 22)
         {
            if (kind != 24)
            {
               return
            }
            delegate = ThreadLocal<Any?>()
            return
         }
         delegate = DefinitionRegistry()
         return
      }
      delegate = null
   }

   constructor(delegate: Any?)
   {
      this.delegate = delegate
   }

   // The list methods assume this form; capacity only presizes the list, so size() starts at 0.
   constructor(capacity: Int)
   {
      delegate = ArrayList<Any?>(capacity)
   }

   constructor(tag: HolderTag?, delegate: Any?)
   {
      this.delegate = delegate
   }

   // Leaves delegate null until something sets it, e.g. registerReceiver.
   constructor()

   override fun logEvent(appId: String?, name: String?, params: Bundle?)
   {
      // An empty or null appId cannot be routed, so the event is dropped with a warning, and only
      // when the service has a container. Otherwise an EventRunnable holding this holder is posted
      // to the service's scheduler rather than run inline.
      if (TextUtils.isEmpty(appId))
      {
         val container = (delegate as MeasurementService).container
         if (container != null)
         {
            val logger = container.logger
            ServiceContainer.checkReady(logger)
            logger.warning.log("AppId not known when logging event", name)
         }
      }
      else
      {
         (delegate as MeasurementService).scheduler().post(EventRunnable(this, appId, name, params, 7))
      }
   }

   // The list-change callbacks pass positions to the adapter's matching notify method unchanged,
   // so delegate must be that adapter.
   override fun onItemMoved(fromPosition: Int, toPosition: Int)
   {
      (delegate as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemMoved(fromPosition, toPosition)
   }

   override fun onItemRangeInserted(positionStart: Int, itemCount: Int)
   {
      (delegate as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeInserted(positionStart, itemCount)
   }

   override fun runCallback(obj: Any?)
   {
      val event = obj as ActionEvent?
      val callback = (delegate as ScreenController).onAction
      // A null onAction means the screen has no action, and nothing runs.
      callback?.invoke()
   }

   override fun onItemRangeRemoved(positionStart: Int, itemCount: Int)
   {
      (delegate as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeRemoved(positionStart, itemCount)
   }

   override fun recordBreadcrumb(bundle: Bundle?, name: String?)
   {
      // With no receiver registered yet, the breadcrumb is dropped without logging.
      val receiver = delegate as BreadcrumbReceiver?
      if (receiver != null)
      {
         try
         {
            // The prefix tags the entry as an analytics event; the rest is the JSON from
            // eventToJson.
            val s3 = "\$A\$:" + eventToJson(bundle, name)
            val core = receiver.core
            // Time is stored in milliseconds relative to the core's start time, not as wall-clock
            // time.
            val elapsed = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            val logTask = LogWriteTask(
               controller,
               elapsed,
               s3
            )
            // The write happens later on the controller's worker, so this method returns before
            // the log is written.
            controller.worker.submit(logTask)
         }
         catch (e: JSONException)
         {
            // Only serialization failures are caught, and the breadcrumb is then skipped.
            Log.w(
               "FirebaseCrashlytics",
               "Unable to serialize Firebase Analytics event to breadcrumb.",
               null
            )
         }
      }
   }

   override fun onItemRangeChanged(positionStart: Int, itemCount: Int, obj: Any?)
   {
      (delegate as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeChanged(positionStart, itemCount, obj)
   }

   override fun registerReceiver(handler: BreadcrumbReceiver?)
   {
      // Replaces whatever delegate was held, so afterwards this holder serves only the breadcrumb
      // role. Level 3 is Log.DEBUG.
      delegate = handler
      if (Log.isLoggable("FirebaseCrashlytics", 3))
      {
         Log.d(
            "FirebaseCrashlytics",
            "Registered Firebase Analytics event receiver for breadcrumbs",
            null
         )
      }
   }

   @Suppress("UNCHECKED_CAST")
   fun add2(item: Any?)
   {
      (delegate as ArrayList<Any?>).add(item)
   }

   // Arrays are appended after one ensureCapacity, collections through addAll, and other iterables
   // and iterators one element at a time. Null adds nothing and any other type throws. For
   // example, an iterator over a, b appends a then b, and an empty array skips even the capacity
   // step.
   @Suppress("UNCHECKED_CAST")
   fun addAll2(v: Any?)
   {
      if (v == null) return
      when (v)
      {
         is Array<*> ->
            if (v.size > 0) 
            {
               (delegate as ArrayList<Any?>).ensureCapacity((delegate as ArrayList<Any?>).size + v.size)
               Collections.addAll(delegate as ArrayList<Any?>, *(v as Array<out Any?>))
            }
         is Collection<*> ->
            (delegate as ArrayList<Any?>).addAll(v as Collection<Any?>)
         is Iterable<*> ->
            for (item in v) 
            {
               (delegate as ArrayList<Any?>).add(item)
            }
         is Iterator<*> ->
            while (v.hasNext()) 
            {
               (delegate as ArrayList<Any?>).add(v.next())
            }
         else              -> throw UnsupportedOperationException(
            "Don't know how to spread " + v::class.java.toString())
      }
   }

   fun getFlag(key: String?): Boolean
   {
      val source = (delegate as SettingsRepository) as SettingsDataSource
      val store = source.store
      // A key that was never written reads as true.
      return store.delegate.getBoolean(key, true)
   }

   @Suppress("UNCHECKED_CAST")
   override fun copyToList(task: TaskHandle): Any? = 
         ArrayList(delegate as Collection<Any?>).let { ArrayUtils.freeze(it) }

   fun size(): Int
   {
      return (delegate as ArrayList<*>).size
   }

   @Suppress("UNCHECKED_CAST")
   fun toArray(array: Array<Any?>): Array<Any?>
   {
      // Follows the standard toArray contract: the given array is filled if it is large enough,
      // otherwise a new array of the same type is returned.
      return (delegate as ArrayList<Any?>).toArray(array)
   }

   fun loadConfigMap(): Any?
   {
      val loader = delegate as ConfigContentLoader
      // Column 0 of each row is the key and column 1 the value; when a key repeats, the last row's
      // value wins.
      val cursor = loader.resolver.query(loader.uri, ConfigContentLoader.COLUMNS, null, null, null)
      if (cursor == null)
      {
         // A null cursor and a zero-row cursor both yield an immutable empty map.
         return Collections.emptyMap<Any?, Any?>()
      }
      try
      {
         val count = cursor.count
         if (count == 0)
         {
            return Collections.emptyMap<Any?, Any?>()
         }
         // Small results use the compact map, larger ones a presized HashMap
         val map: MutableMap<String?, String?> = if (count <= 256) SmallMap(count) else HashMap(count, 1.0F)
         while (cursor.moveToNext())
         {
            map[cursor.getString(0)] = cursor.getString(1)
         }
         return map
      }
      finally
      {
         // Runs on every exit, including the early empty-map return, so the cursor is always
         // closed.
         cursor.close()
      }
   }

   fun buildComponent(): AppComponent
   {
      // A null module throws before any provider is built.
      val module = delegate as AppModule?
      if (module == null)
      {
         throw IllegalStateException("${AppModule::class.java.canonicalName} must be set")
      }
      val component = AppComponent()
      component.self = component
      val moduleProvider = InstanceProvider(module)
      component.moduleProvider = moduleProvider
      // Providers are built in dependency order: base from the module, linked from the module and
      // base, indexed from the module, composite from linked, indexed and the module, then output
      // from composite. Each is passed through Cached.wrap.
      component.baseProvider = Cached.wrap(ModuleFactory(moduleProvider, 10))
      val baseProvider = component.baseProvider as ValueProvider
      val linkedSource = component.moduleProvider as ValueProvider
      component.linkedProvider = Cached.wrap(LinkedFactory(linkedSource, 22, baseProvider))
      val indexedSource = component.moduleProvider as ValueProvider
      component.indexedProvider = Cached.wrap(IndexedProvider(indexedSource, 0))
      val indexedProvider = component.indexedProvider as ValueProvider
      val linkedProvider = component.linkedProvider as ValueProvider
      val compositeSource = component.moduleProvider as ValueProvider
      val compositeProvider = Cached.wrap(CompositeProvider(6, linkedProvider, indexedProvider, compositeSource))
      component.compositeProvider = compositeProvider
      component.outputProvider = Cached.wrap(IndexedProvider(compositeProvider, 1))
      return component
   }

   fun toJson(obj: Any?): String
   {
      // StringWriter performs no real I/O, so the catch only covers IOExceptions raised by the
      // encoders; if one occurs, the partial text written so far is returned.
      val stringWriter = StringWriter()
      try
      {
         writeJson(obj, stringWriter)
      }
      catch (ignored: IOException)
      {
      }
      return stringWriter.toString()
   }

   @Throws(IOException::class)
   fun writeJson(obj: Any?, writer: Writer)
   {
      val builder = delegate as JsonDataEncoderBuilder
      // Each call builds a fresh context from the builder's encoder maps and null setting, so
      // separate writes share no encoder state.
      val jsonObjectEncoderContext = JsonObjectEncoderContext(
         writer,
         builder.objectEncoders, builder.valueEncoders, builder.defaultEncoder, builder.ignoreNulls
      )
      jsonObjectEncoderContext.encode(obj)
      // finish and then flush are needed for buffered output to reach writer.
      jsonObjectEncoderContext.finish()
      jsonObjectEncoderContext.jsonWriter.flush()
   }

   fun getEnabledKeys(): ArrayList<String>
   {
      val source = (delegate as SettingsRepository) as SettingsDataSource
      val list = ArrayList<String>()
      // Keys keep the order of SettingKeys.items. Missing keys count as enabled, so on a fresh
      // store every key is returned.
      val keys = SettingKeys.items.map { it.key }
      for (key in keys)
      {
         val store = source.store
         if (store.delegate.getBoolean(key, true))
         {
            list.add(key)
         }
      }
      return list
   }

   fun getSubscribedClubs(): List<String>
   {
      val source = (delegate as SettingsRepository) as SettingsDataSource
      // The clubs are stored as one comma-separated string; for example, "a,b" yields [a, b].
      return source.store.getString("subscribed_clubs", "").split(",")
   }

   fun handleUncaughtException(
      userMetadata: CrashSettingsSource,
      thread: Thread,
      throwable: Throwable
   )
   {
      val controller = delegate as CrashController
      // Locking on the controller makes concurrent uncaught exceptions wait for each other. The
      // calling thread blocks until the submitted task finishes or TaskAwait stops waiting.
      synchronized(controller) {
         val message =
            "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
         if (Log.isLoggable("FirebaseCrashlytics", 3))
         {
            Log.d("FirebaseCrashlytics", message, null)
         }
         val currentTimeMillis = System.currentTimeMillis()
         val task = controller.worker.submitTask(UncaughtHandlingTask(
               controller,
               currentTimeMillis,
               throwable,
               thread,
               userMetadata
            ))
         try
         {
            TaskAwait.await(task)
         }
         catch (timeout: TimeoutException)
         {
            Log.e(
               "FirebaseCrashlytics",
               "Cannot send reports. Timed out while fetching settings.",
               null
            )
         }
         catch (e: Exception)
         {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
         }
      }
   }

   // Walks the node list found for the definition until it is back at its head
   fun clearEntries(definition: Definition)
   {
      // A null lookup means nothing is registered for the definition, and nothing is walked.
      val node: ListNode? = (delegate as DefinitionRegistry).lookup(definition) as NodeList?
      if (node != null)
      {
         var current = node.next() as ListNode
         while (current != node)
         {
            current = current.nextNode()
         }
      }
   }

   fun setFlag(key: String?, value: Boolean)
   {
      val source = (delegate as SettingsRepository) as SettingsDataSource
      val store = source.store
      val editor = store.delegate.edit().putBoolean(key, value)
      // The store's useCommit flag picks the write mode: commit writes synchronously and returns
      // its result, while apply schedules the write and returns at once.
      if (store.useCommit)
      {
         editor.commit()
      }
      else
      {
         editor.apply()
      }
   }

   // The store of the settings repository this holds, for values that are not flags
   val settingsDataSource: SettingsStore
      get() = ((delegate as SettingsRepository) as SettingsDataSource).store

   companion object
   {
      /** Logs a debug line through the app's log (analytics.AnalyticsSingleton). */
      @JvmStatic
      fun broadcastDebug(vararg args: Any?)
      {
         analytics.AnalyticsSingleton.instance.log(*args)
      }

      /** Logs a failed step (a deep link that could not be opened) through the app's log. */
      @JvmStatic
      fun reportFailure()
      {
         broadcastDebug("failure")
      }

      @JvmStatic
      fun fromString(source: String?): BridgeHolder
      {
         // Only a one-character string is decoded, through ConsentCodes.fromCode; null, empty or
         // longer input gives UNINITIALIZED. For example, "G" decodes 'G', while "GG" yields
         // UNINITIALIZED.
         if (!TextUtils.isEmpty(source) && source!!.length <= 1)
         {
            val code = source[0]
            ConsentCodes.fromCode(code).let {
               return BridgeHolder(it)
            }
         }
         else
         {
            return BridgeHolder(ConsentStatus.UNINITIALIZED)
         }
      }

      @JvmStatic
      fun prepend(vararg args: Any?)
      {
         for (logger in LoggerRegistry.loggers)
         {
            // Each registered logger gets its own copy of the arguments, so no two calls share one
            // array.
            val copy = Arrays.copyOf(args, args.size)
            prepend(*copy)
         }
      }

      @JvmStatic
      fun prependInfo(vararg args: Any?)
      {
         for (logger in LoggerRegistry.loggers)
         {
            val copy = Arrays.copyOf(args, args.size)
            prependInfo(*copy)
         }
      }

      @JvmStatic
      fun prependReset()
      {
         for (logger in LoggerRegistry.loggers)
         {
            prependReset()
         }
      }

      @JvmStatic
      @Throws(JSONException::class)
      fun eventToJson(bundle: Bundle?, name: String?): String
      {
         val event = JSONObject()
         val parameters = JSONObject()
         // bundle must not be null. For example, name "view" with a bundle holding id=3 gives
         // {"name":"view","parameters":{"id":3}}, though key order in the output is not fixed.
         for (key in bundle!!.keySet())
         {
            parameters.put(key, bundle[key])
         }
         event.put("name", name)
         event.put("parameters", parameters)
         return event.toString()
      }

      @JvmStatic
      fun wrapCollectionInfo(
         rowCount: Int,
         columnCount: Int,
         selectionMode: Int
      ): BridgeHolder =
         BridgeHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode))

   }
}

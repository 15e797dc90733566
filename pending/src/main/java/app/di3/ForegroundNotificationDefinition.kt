package app.di3

import android.app.Notification
import android.os.Build
import app.notification2.ServiceNotificationChannel
import br.com.dalderia.R
import di.scope.Scope
import values.a_2
import z.l_2

internal object ForegroundNotificationDefinition : Function2<Scope, a_2, Notification> {
  override fun invoke(scope: Scope, parameters: a_2): Notification {
    // The notification's context is taken from this channel object rather than from the scope.
    val channel = scope.get<ServiceNotificationChannel>()

    // createChannel() runs after the icon and o are set and just before a() is returned.
    return l_2(channel.context, "trato_service_channel")
      .d(channel.context.getString(R.string.foreground_service_message))
      .apply {
        // Devices before Android M get the white push icon
        fun getServiceNotificationIcon() =
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) R.drawable.ic_push_white else R.drawable.ic_push

        u.icon = getServiceNotificationIcon()
      }
      .apply { o = "service" }
      .also { channel.createChannel() }
      .run { a() }
  }
}

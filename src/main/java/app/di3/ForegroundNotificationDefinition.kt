package app.di3

import android.app.Notification
import android.os.Build
import app.notification2.ServiceNotificationChannel
import br.com.dalderia.R
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import androidx.core.app.NotificationCompat

internal object ForegroundNotificationDefinition : Function2<Scope, DefinitionParameters, Notification> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Notification {
    // The notification's context is taken from this channel object rather than from the scope.
    val channel = scope.get<ServiceNotificationChannel>()

    // createChannel() runs after the icon and category are set and just before build() is returned.
    return NotificationCompat.Builder(channel.context, "trato_service_channel")
      .setContentText(channel.context.getString(R.string.foreground_service_message))
      .apply {
        // Devices before Android M get the white push icon
        fun getServiceNotificationIcon() =
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) R.drawable.ic_push_white else R.drawable.ic_push

        setSmallIcon(getServiceNotificationIcon())
      }
      .apply { setCategory("service") }
      .also { channel.createChannel() }
      .run { build() }
  }
}

package libs.galrano.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.Toast;

import libs.galrano.log.Logger;

public final class ShareUtils {

	public static void shareText(Activity act, String[] correosAviso, String asuntoAviso, String mensajeAviso) {
		try {
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setType("text/plain");

			// Recipients are attached only when at least one is given; a null or empty array
			// leaves the address field blank.
			if (correosAviso != null && correosAviso.length > 0)
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, correosAviso);

			if (asuntoAviso != null)
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, asuntoAviso);

			// A null body is sent as empty text, so EXTRA_TEXT is always present.
			if (mensajeAviso == null)
				mensajeAviso = "";
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, mensajeAviso);

			// Wrapping the intent in a chooser makes the user pick the target app each time.
			act.startActivityForResult(Intent.createChooser(emailIntent, "Compartir a través de"), 1009);
		} catch (Exception e) {
			Logger.logException(e);
			Toast.makeText(act, "No posee ninguna aplicación asociada al envío de mensajes", Toast.LENGTH_LONG).show();
		}
	}

	public static void shareHtml(Activity act, String[] correosAviso, String asuntoAviso, String mensajeAviso) {
		try {
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setType("text/html");

			if (correosAviso != null && correosAviso.length > 0)
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, correosAviso);

			if (asuntoAviso != null)
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, asuntoAviso);

			if (mensajeAviso == null)
				mensajeAviso = "";

			// Html.fromHtml turns the markup into styled text; unlike shareText, this opens
			// without a chooser.
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(mensajeAviso));

			act.startActivityForResult(emailIntent, 1008);
		} catch (Exception e) {
			Logger.logException(e);
			Toast.makeText(act, "No posee ninguna aplicación asociada al envío de mensajes", Toast.LENGTH_LONG).show();
		}
	}

	private static void openStoreUrl(Activity act, String params) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://" + params));
			act.startActivityForResult(intent, 1010);
		} catch (Exception e) {
			Logger.logWithException("Show GooglePlay: " + e.getMessage(), e);
			Toast.makeText(act, "No posee el PlayStore instalado", Toast.LENGTH_LONG).show();
		}
	}

	public static void openStoreListing(Activity act) {
		openStoreUrl(act, "details?id=" + act.getPackageName());
	}

	public static void openPublisherPage(Activity act) {
		openStoreUrl(act, "search?q=pub:\"SamplePublisher\"");
	}

}

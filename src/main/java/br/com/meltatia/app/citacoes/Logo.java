package br.com.meltatia.app.citacoes;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Logo é a tela de abertura que exibe o nome do aplicativo e depois abre a Principal.
 *
 */
public class Logo extends Activity {
	TextView nome;
	/**
	 * 1 once the location explanation dialog has been closed on an earlier launch. It is read from
	 * the "value" preference.
	 */
	private int value = 0;
	Typeface typeface;

	SharedPreferences sharedPreferences;

	private Handler handler;


	public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

	@Override protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo);
		nome = findViewById(R.id.nome);
		typeface = Typeface.createFromAsset(getAssets(),
				"fonts/Letters for Learners.ttf");
		nome.setTypeface(typeface);
		nome.setText("Citação\nRedação");
		nome.setTextSize(65);

		sharedPreferences = getSharedPreferences("value", MODE_PRIVATE);

		String valor = sharedPreferences.getString("value","");

		// The string "salvo" in the preference "value" marks the dialog as already dismissed. It
		// is written only by the dialog's button.
		if(valor.equals("salvo")){

			value = 1;

			Log.d("salvo","salvo");
		}

		// Every path to Principal starts here or in onRequestPermissionsResult, always after a
		// 2500 ms delay.
		checkLocationPermission();


	}


	/**
	 * Returns true only when coarse location is already granted. Otherwise it requests the
	 * permission directly, shows the dialog on the first run, or goes straight on to Principal
	 * when the dialog was already closed before.
	 */
	public boolean checkLocationPermission() {

		if (ContextCompat.checkSelfPermission(Logo.this,
				Manifest.permission.ACCESS_COARSE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED) {

			// Should we show an explanation?
			if (ActivityCompat.shouldShowRequestPermissionRationale(Logo.this,
					Manifest.permission.ACCESS_COARSE_LOCATION)) {
				// Pede a permissão novamente sem mostrar a mensagem
				ActivityCompat.requestPermissions(Logo.this,
						new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
						MY_PERMISSIONS_REQUEST_LOCATION);

			} else {

				// Explica o uso da localização antes de pedir a permissão

				AlertDialog.Builder alert_builder = new AlertDialog.Builder(Logo.this);
				alert_builder.setTitle("Permissão de Localização");
				alert_builder.setMessage(
						"O acesso a localização permitirá que o Citação Redação apresente conteúdo publicitário mais relevante, talvez coisas do seu interesse, todavia você não é obrigado(a) a conceder permissão!!")
						.setCancelable(false)
						.setPositiveButton("Fechar Mensagem!",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int id) {
										// commit() writes synchronously before the request, so the
										// dialog is skipped on later launches even if the process
										// dies here.
										SharedPreferences.Editor editor = sharedPreferences.edit();
										editor.putString("value", "salvo");
										editor.commit();

										ActivityCompat.requestPermissions(Logo.this,
												new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
												MY_PERMISSIONS_REQUEST_LOCATION);

									}
								});

				// Mostra a caixa de diálogo apenas se ela ainda não foi fechada antes
				if (value==0) {
					// The dialog cannot be cancelled, so its only exit is the button. That button
					// always leads to onRequestPermissionsResult, which moves on to Principal.
					alert_builder.show();

				}else {
					handler = new Handler();
					// Após 2,5 segundos, remove esta tela
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {

							// Inicializa a Principal


							Intent it = new Intent(Logo.this,
									Principal.class);
							startActivityForResult(it, 0);
							// The transition must be set right after starting the activity to
							// apply to it.
							overridePendingTransition(R.anim.slide_open_scale, R.anim.slide_close_scale);
							// Termina esta activity para não rodar a mesma novamente
							finish();

						}

					}, 2500);


				}
			}
			return false;
		} else {

			handler = new Handler();
			// Após 2,5 segundos, remove esta tela
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					// Inicializa a Principal


					Intent it = new Intent(Logo.this,
							Principal.class);
					startActivityForResult(it, 0);
					overridePendingTransition(R.anim.slide_open_scale, R.anim.slide_close_scale);
					// Termina esta activity para não rodar a mesma novamente
					finish();

				}

			}, 2500);

			return true;

		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[], int[] grantResults) {
		// Both granted and denied results move on to Principal. A cancelled request gives an empty
		// grantResults and takes the denied branch.
		switch (requestCode) {
			case MY_PERMISSIONS_REQUEST_LOCATION: {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					// Permissão concedida: segue para a Principal
					if (ContextCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_COARSE_LOCATION)
							== PackageManager.PERMISSION_GRANTED) {

						handler = new Handler();
						// Após 2,5 segundos, remove esta tela
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {

								// Inicializa a Principal


								Intent it = new Intent(Logo.this,
										Principal.class);
								startActivityForResult(it, 0);
								overridePendingTransition(R.anim.slide_open_scale, R.anim.slide_close_scale);
								// Termina esta activity para não rodar a mesma novamente
								finish();

							}

						}, 2500);
					}

				} else {

					handler = new Handler();
					// Após 2,5 segundos, remove esta tela
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {

							// Inicializa a Principal


							Intent it = new Intent(Logo.this,
									Principal.class);
							startActivityForResult(it, 0);
							overridePendingTransition(R.anim.slide_open_scale, R.anim.slide_close_scale);
							// Termina esta activity para não rodar a mesma novamente
							finish();

						}

					}, 2500);


				}
				return;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// A splash left or rotated before the delay ends must not open Principal; a recreated
		// splash posts its own start.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

}

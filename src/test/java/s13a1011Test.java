/*
 * Runs the JavaFX program end to end. Each test builds a fresh stage on the FX application thread,
 * fills both text fields, fires the button and returns the label text for comparison.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.FutureTask;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class s13a1011Test {
	@BeforeAll
	static void startToolkit() {
		// startup may succeed only once per JVM, so it runs once before all tests; later runLater
		// calls need the toolkit running.
		Platform.startup(() -> {});
	}

	// Starts the program on a new Stage, types hours and weight, presses 計算 and returns the result label's text.
	private static String calculate(String hours, String weight) throws Exception {
		// Scene nodes must be built and touched on the FX thread; get() blocks the test thread
		// until the task ends and rethrows any failure.
		FutureTask<String> task = new FutureTask<>(() -> {
			Stage stage = new Stage();
			new s13a1011().start(stage);
			Scene scene = stage.getScene();
			Node[] tfs = scene.getRoot().lookupAll(".text-field").toArray(new Node[0]);
			((TextField)tfs[0]).setText(hours);
			((TextField)tfs[1]).setText(weight);
			((Button)scene.getRoot().lookup(".button")).fire();
			// Assumes the root is a VBox whose fifth child is the result label; otherwise the cast
			// or index throws.
			return ((Label)((VBox)scene.getRoot()).getChildren().get(4)).getText();
		});
		Platform.runLater(task);
		return task.get();
	}

	@Test
	void calculatesCalories() throws Exception {
		// The expected text reuses the same double expression, so string concatenation formats it
		// identically.
		assertEquals("消費カロリーは" + (8.0 * 1.0 * 60.0 * 1.05) + "kcalです", calculate("1", "60"));
	}

	@Test
	void emptyFieldKeepsLabel() throws Exception {
		assertEquals(">ここに計算結果が出ます。", calculate("", "60"));
	}

	@Test
	void nonNumericFieldShowsMessage() throws Exception {
		assertEquals("数値を入力してください", calculate("abc", "60"));
	}
}

/*
 * A JavaFX window computes running calories from an exercise time in hours and a body weight typed
 * into two text fields. start builds the whole scene once and keeps the fields and the result
 * label in instance fields. The inner button handler reads those fields and rewrites the label's
 * text. The picture below the result never changes after start sets it.
 */
import javafx.application.Application;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.stage.Stage;

public class s13a1011 extends Application{
	/**
	 * Only one image is loaded, and the result view keeps showing it.
	 */
	private Image[] imgs;// 画像を配列に格納
	private ImageView result;
	private TextField[] tfs;
	/**
	 * This is the same Label as lbs[3], so the handler's setText changes the visible result line.
	 */
	private Label lb;

	@Override
	public void start(Stage stage) throws Exception{	
		// title
		Canvas title = new Canvas(300, 100);
		GraphicsContext gc = title.getGraphicsContext2D();
		gc.setFill(Color.BLACK);
		gc.setFont(new Font(23));
		gc.fillText("ランニング時の消費カロリー", 40, 70);
		// labels
		Label[] lbs = new Label[4];
		lbs[0] = new Label("消費カロリー ＝ 8.0 * 時間 * 体重 * 1.05\n\nで計算することができます。\n\nあなたがランニングした際の消費カロリーを計算します\n運動時間と体重を入力してください");
		lbs[1] = new Label("運動時間(h)");
		lbs[2] = new Label("体重(kg)");
		lbs[3] = new Label(">ここに計算結果が出ます。");
		lbs[3].setFont(new Font(20));
		lb = lbs[3];
		// input fields
		tfs = new TextField[2];
		for(int i=0; i<tfs.length; i++) {
			tfs[i] = new TextField();
		}
		tfs[0].setPromptText("例 30分の場合0.5");
		tfs[1].setPromptText("例 62");
		// button
		Button b = new Button("計算");
		b.setPrefSize(200, 75);
		b.setGraphic(new ImageView("click.png"));
		ButtonEventHandler h = new ButtonEventHandler();
		// ActionEvent.ANY matches every action event type, so a button click reaches the handler.
		b.addEventHandler(ActionEvent.ANY, h);
		// image
		imgs = new Image[1];
		imgs[0] = new Image("run.png");
		result = new ImageView();
		result.setImage(imgs[0]);

		// layout 1 for tfs
		GridPane gp = new GridPane();
		gp.add(lbs[1], 0, 0);
		gp.add(lbs[2], 0, 1);
		gp.add(tfs[0], 1, 0);
		gp.add(tfs[1], 1, 1);
		gp.setHgap(10);
		gp.setVgap(10);

		// layout 2
		VBox root = new VBox();
		ObservableList<Node> nodes = root.getChildren();
		nodes.add(title);
		nodes.add(lbs[0]);
		nodes.add(gp);
		nodes.add(b);
		nodes.add(lbs[3]);
		nodes.add(result);
		root.setPadding(new Insets(10.0));
		root.setSpacing(10);
		root.setBackground(null);
		Scene scene = new Scene(root);
		scene.setFill(Color.WHITE);
		stage.setScene(scene);
		stage.setTitle("ランニング時の消費カロリー計算アプリ");
		stage.show();
	}

	/**
	 * The class is a non-static inner class, so handle can reach the tfs and lb fields of the
	 * running application.
	 */
	private class ButtonEventHandler implements EventHandler<ActionEvent> {
		@Override
		public void handle(ActionEvent evt) {
			// An empty field skips the calculation; non-numeric text shows a message instead of a result.
			if(!tfs[0].getText().isEmpty() && !tfs[1].getText().isEmpty()){
				// For example, 0.5 hours and 62 kg give 8.0 * 0.5 * 62 * 1.05, which is about
				// 260.4 kcal.
				try{
					// calories = 8.0 * hours * weight * 1.05
					double res = 8.0 * Double.parseDouble(tfs[0].getText()) * Double.parseDouble(tfs[1].getText()) * 1.05;
					// The double is appended without rounding, so any binary fraction digits
					// appear as Double.toString prints them.
					lb.setText("消費カロリーは"+res+"kcalです");
				}catch(NumberFormatException e){
					lb.setText("数値を入力してください");
				}
			}
		}
	}
	public static void main(String[] args){
		// launch creates the application instance and calls start to build the window.
		launch(args);
	}
}

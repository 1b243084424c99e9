/*
 * Checks conversion rules such as small-tsu doubling, its fallback spelling and custom spellings.
 * It then checks that every row of all four question tables has two columns and a printable
 * reading.
 */
import static org.junit.Assert.*;

import org.junit.Test;

//ローマ字変換と問題表
public class JRtranslateTest {

	@Test
	public void translateRules(){
		JRtranslate j=new JRtranslate();
		assertEquals("KYA",j.translate("きゃ"));
		assertEquals("KKA",j.translate("っか"));
		assertEquals("ALTU",j.translate("あっ"));
		assertEquals("A漢LTU字",j.translate("あ漢っ字"));
		j.setTI("CHI");
		assertEquals("CCHI",j.translate("っち"));
		j.setFE("FHE");
		j.setFO("FHO");
		assertEquals("FHE FHO FWU",j.translate("ふぇ ふぉ ふぅ"));
	}

	@Test
	public void everyQuestionHasDisplayTextAndTypableReading(){
		JRtranslate j=new JRtranslate();
		for(String[][] table:new String[][][]{Q01.basic,Q01.system,Q01.musicTitle,Q01.karuto}){
			for(String[] q:table){
				assertEquals(q[0],2,q.length);
				String rome=j.translate(q[0]);
				// [ -~] allows only printable ASCII, so any kana left unconverted fails here.
				assertTrue(q[0],rome.matches("[ -~]+"));
			}
		}
	}

}

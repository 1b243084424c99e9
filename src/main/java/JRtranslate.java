/**
 * Converts a hiragana string to uppercase romaji using two mutable lookup tables: dictionary2 for
 * two-character combinations, and dictionary1 for single characters and full-width punctuation. At
 * each position translate tries the two-character table first, then falls back to the
 * one-character table. After っ it doubles the next spelling's first letter, and it copies unknown
 * characters unchanged. The setters overwrite the romaji of fixed table rows, so later translate
 * calls use the new spellings.
 */
public class JRtranslate {
	
	//日本語変換
	
	//ローマ字変換1（1文字）
	//設定で変更できるもの
	//LA LI LU LE LO
    //SI ZI TI
    //HU LTU
    //LYA LYU LYO
	String[][] dictionary1 = {
			{"あ","A"},{"い","I"},{"う","U"},{"え","E"},{"お","O"},
			{"ぁ","LA"},{"ぃ","LI"},{"ぅ","LU"},{"ぇ","LE"},{"ぉ","LO"},
			{"か","KA"},{"き","KI"},{"く","KU"},{"け","KE"},{"こ","KO"},
			{"が","GA"},{"ぎ","GI"},{"ぐ","GU"},{"げ","GE"},{"ご","GO"},
			{"さ","SA"},{"し","SI"},{"す","SU"},{"せ","SE"},{"そ","SO"},
			{"ざ","ZA"},{"じ","ZI"},{"ず","ZU"},{"ぜ","ZE"},{"ぞ","ZO"},
			{"た","TA"},{"ち","TI"},{"つ","TU"},{"て","TE"},{"と","TO"},
			{"っ","LTU"},
			{"だ","DA"},{"ぢ","DI"},{"づ","DU"},{"で","DE"},{"ど","DO"},
			{"な","NA"},{"に","NI"},{"ぬ","NU"},{"ね","NE"},{"の","NO"},
			{"は","HA"},{"ひ","HI"},{"ふ","HU"},{"へ","HE"},{"ほ","HO"},
			{"ば","BA"},{"び","BI"},{"ぶ","BU"},{"べ","BE"},{"ぼ","BO"},
			{"ぱ","PA"},{"ぴ","PI"},{"ぷ","PU"},{"ぺ","PE"},{"ぽ","PO"},
			{"ま","MA"},{"み","MI"},{"む","MU"},{"め","ME"},{"も","MO"},
			{"や","YA"},{"ゆ","YU"},{"よ","YO"},
			{"ゃ","LYA"},{"ゅ","LYU"},{"ょ","LYO"},
			{"ら","RA"},{"り","RI"},{"る","RU"},{"れ","RE"},{"ろ","RO"},
			{"わ","WA"},{"を","WO"},{"ん","NN"},{"ヴ","VU"},
			{"！","!"},{"”","\""},{"＃","#"},{"＄","$"},{"％","%"},{"＆","&"},
			{"’","'"},{"ー","-"},{"～","~"},{"、",","},{"。","."},{"･","/"},{"・","/"},{"？","?"},
		};
	
	//ローマ字変換2（2文字）
	String[][] dictionary2 = {
			{"いぇ","YE"},{"うぁ","WHA"},{"うぃ","WI"},{"うぇ","WE"},{"うぉ","WHO"},
			{"きゃ","KYA"},{"きぃ","KYI"},{"きゅ","KYU"},{"きぇ","KYE"},{"きょ","KYO"},
			{"くゃ","QYA"},{"くゅ","QYU"},{"くょ","QYO"},{"くぁ","QWA"},{"くぃ","QWI"},{"くぅ","QWU"},{"くぇ","QWE"},{"くぉ","QWO"},
			{"ぎゃ","GYA"},{"ぎぃ","GYI"},{"ぎゅ","GYU"},{"ぎぇ","GYE"},{"ぎょ","GYO"},{"ぐぁ","GWA"},{"ぐぃ","GWI"},{"ぐぅ","GWU"},{"ぐぇ","GWE"},{"ぐぉ","GWO"},
			{"しゃ","SYA"},{"しぃ","SYI"},{"しゅ","SYU"},{"しぇ","SYE"},{"しょ","SYO"},{"すぁ","SWA"},{"すぃ","SWI"},{"すぅ","SWU"},{"すぇ","SWE"},{"すぉ","SWO"},
			{"じゃ","ZYA"},{"じぃ","ZYI"},{"じゅ","ZYU"},{"じぇ","ZYE"},{"じょ","ZYO"},
			{"ちゃ","TYA"},{"ちぃ","TYI"},{"ちゅ","TYU"},{"ちぇ","TYE"},{"ちょ","TYO"},{"つぁ","TSA"},{"つぃ","TSI"},{"つぇ","TSE"},{"つぉ","TSO"},
			{"てゃ","THA"},{"てぃ","THI"},{"てゅ","THU"},{"てぇ","THE"},{"てょ","THO"},{"とぁ","TWA"},{"とぃ","TWI"},{"とぅ","TWU"},{"とぇ","TWE"},{"とぉ","TWO"},
			{"ぢゃ","DYA"},{"ぢぃ","DYI"},{"ぢゅ","DYU"},{"ぢぇ","DYE"},{"ぢょ","DYO"},
			{"でゃ","DHA"},{"でぃ","DHI"},{"でゅ","DHU"},{"でぇ","DHE"},{"でょ","DHO"},{"どぁ","DWA"},{"どぃ","DWI"},{"どぅ","DWU"},{"どぇ","DWE"},{"どぉ","DWO"},
			{"にゃ","NYA"},{"にぃ","NYI"},{"にゅ","NYU"},{"にぇ","NYE"},{"にょ","NYO"},
			{"ひゃ","HYA"},{"ひぃ","HYI"},{"ひゅ","HYU"},{"ひぇ","HYE"},{"ひょ","HYO"},
			{"ふゃ","FYA"},{"ふゅ","FYU"},{"ふょ","FYO"},{"ふぁ","FA"},{"ふぃ","FI"},{"ふぅ","FWU"},{"ふぇ","FE"},{"ふぉ","FO"},
			{"びゃ","BYA"},{"びぃ","BYI"},{"びゅ","BYU"},{"びぇ","BYE"},{"びょ","BYO"},
			{"ヴぁ","VA"},{"ヴぃ","VI"},{"ヴぇ","VE"},{"ヴぉ","VO"},{"ヴゃ","VYA"},{"ヴゅ","VYU"},{"ヴょ","VYO"},
			{"ぴゃ","PYA"},{"ぴぃ","PYI"},{"ぴゅ","PYU"},{"ぴぇ","PYE"},{"ぴょ","PYO"},
			{"みゃ","MYA"},{"みぃ","MYI"},{"みゅ","MYU"},{"みぇ","MYE"},{"みょ","MYO"},
			{"りゃ","RYA"},{"りぃ","RYI"},{"りゅ","RYU"},{"りぇ","RYE"},{"りょ","RYO"},
		};
	
	/**
	 * The setters address rows by position, so the table order must stay as it is. For example,
	 * index 5 is ぁ and 35 is っ, and translate also reads 35 directly.
	 */
	public void setLA(String s) { dictionary1[5][1] = s; }
	public void setLI(String s) { dictionary1[6][1] = s; }
	public void setLU(String s) { dictionary1[7][1] = s; }
	public void setLE(String s) { dictionary1[8][1] = s; }
	public void setLO(String s) { dictionary1[9][1] = s; }
	
	public void setSI(String s){ dictionary1[21][1] = s; }
	public void setZI(String s){ dictionary1[26][1] = s; }
	public void setTI(String s){ dictionary1[31][1] = s; }
	
	public void setLTU(String s){ dictionary1[35][1] = s; }
	
	public void setHU(String s){ dictionary1[48][1] = s; }
	
	public void setLYA(String s){ dictionary1[69][1] = s; }
	public void setLYU(String s){ dictionary1[70][1] = s; }
	public void setLYO(String s){ dictionary1[71][1] = s; }
    
	/**
	 * Positions in dictionary2: 2 and 3 are うぃ and うぇ, 28 to 32 the しゃ row, 38 to 42 じゃ, 43 to 47
	 * ちゃ, and 90 to 94 the ふぁ group, with 92 (ふぅ) left out.
	 */
	public void setWI(String s) { dictionary2[2][1] = s; }
    public void setWE(String s) { dictionary2[3][1] = s; }
    
    public void setSYA(String s) { dictionary2[28][1] = s; }
    public void setSYU(String s) { dictionary2[30][1] = s; }
    public void setSYE(String s) { dictionary2[31][1] = s; }
    public void setSYO(String s) { dictionary2[32][1] = s; }
    
    public void setZYA(String s) { dictionary2[38][1] = s; }
    public void setZYI(String s) { dictionary2[39][1] = s; }
    public void setZYU(String s) { dictionary2[40][1] = s; }
    public void setZYE(String s) { dictionary2[41][1] = s; }
    public void setZYO(String s) { dictionary2[42][1] = s; }
    
    public void setTYA(String s) { dictionary2[43][1] = s; }
    public void setTYI(String s) { dictionary2[44][1] = s; }
    public void setTYU(String s) { dictionary2[45][1] = s; }
    public void setTYE(String s) { dictionary2[46][1] = s; }
    public void setTYO(String s) { dictionary2[47][1] = s; }
    
    public void setFA(String s) { dictionary2[90][1] = s; }
    public void setFI(String s) { dictionary2[91][1] = s; }
    public void setFE(String s) { dictionary2[93][1] = s; }
    public void setFO(String s) { dictionary2[94][1] = s; }
    
	//kanaをromanに変換
	public String translate(String kana){
		
		// Built by appending to a String, so an empty input returns an empty string.
		String roman = "";
		// Set when the previous character was っ, and reset at the top of each pass.
		boolean ltu;
		
		// The label lets a match in dictionary2 skip the single-character search and go straight
		// to the next position.
		nextChar:
		for(int n = 0 ; n < kana.length() ; n++ ){
			
			//ltuにするかどうかの判断1
			ltu = false;
			//かなが「っ」のとき
			if(kana.charAt(n) == 'っ'){
				//「っ」が最後の場合
				if(n + 1 == kana.length()){
					// A trailing っ has nothing to double, so its own spelling, whatever setLTU
					// last stored, is appended and the loop ends.
					roman += dictionary1[35][1];
					break;
				}
				//「っ」で始まる場合、ltuにする
				ltu = true;
				//ひとつ飛ばす
				n++;
			}
			
			//変換1
			if(n < kana.length() - 1){
				// Runs only when at least two characters remain. For 「きゃ」 the match KYA is found
				// here, before き alone could give KI.
				for(int m = 0 ; m < dictionary2.length ; m++){
					//２文字ためして辞書二にあったなら
					if(kana.substring(n, n + 2).equals(dictionary2[m][0])){
						//ltuにするかどうかの判断2
						if(ltu == true)
							roman += dictionary2[m][1].charAt(0);
						//romanに追加
						roman += dictionary2[m][1];
						// Consumes the second character; with ltu set, 「っちゃ」 becomes TTYA.
						n++;
						//次の文字へ
						continue nextChar;
					}
				}
			}
			//変換2
			for(int m = 0 ; m < dictionary1.length ; m++){
				
				//１文字ためして辞書一にあったなら
				if(kana.charAt(n) == dictionary1[m][0].charAt(0)){
					
					//ltuにするかどうかの判断2
					if(ltu){
						// After っ the first letter of the next spelling is doubled, so 「きっぷ」 gives
						// KI then PPU, making KIPPU.
						roman += dictionary1[m][1].charAt(0);
					}
					//dictionary1[m][1]の分を足す
					roman += dictionary1[m][1];
					//探すのをやめる
					break;
					
				}else{
					// Reached only when the last entry also failed. The unknown character is
					// copied as is, preceded by the full っ spelling when ltu is set, because there
					// is nothing to double.
					if(m == dictionary1.length - 1){
						//ltuにするかどうかの判断2
						if(ltu == true)
							roman += dictionary1[35][1];
						//念のため。見つからない場合はそのまま追加
						roman += kana.charAt(n);
					}
				}
			}
		}
		
		return roman;
		
	}
}

<?php
// Terminal licence check. This stand-in holds no licensed terminal: whatever is asked, no terminal is found.
reply_rows([]);
